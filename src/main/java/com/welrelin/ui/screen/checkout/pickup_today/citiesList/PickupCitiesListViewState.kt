/*
 * Buffers every view call the presenter makes so that it reaches the screen even when no view is
 * attached. Each override wraps its arguments in a command object, hands it to the command queue
 * before dispatch, forwards the call to every attached view, then tells the queue it ran. The
 * queue's strategy decides what survives: one-execution commands are dropped once delivered, while
 * progress commands stay queued and are replayed to views that attach later. Inner command classes
 * replay the same call on a given view.
 */
package com.welrelin.ui.screen.checkout.pickup_today.citiesList

import com.welrelin.data.pojo.checkout.CheckoutCity
import com.welrelin.ui.screen.checkout.pickup_today.citiesList.city.PickupCityAdapter
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Extends Moxy's view state and implements the view itself, so the presenter talks to this object
 * instead of to the real screen.
 */
open class `PickupCitiesListView$$State` : MvpViewState<PickupCitiesListView>(), PickupCitiesListView {

    override fun hideCitiesListIfRequired() {
        val command = HideCitiesListIfRequiredCommand()
        // Recording the command first means a call made while no view is attached is kept and
        // applied when one attaches.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and receives it once.
        if (hasNotView()) return

        // Every attached view receives the call; when views is null or empty, nothing is sent.
        views?.forEach {
            it.hideCitiesListIfRequired()
        }

        // For one-execution commands this removes the entry after delivery, so a later reattach
        // does not repeat it.
        viewCommands.afterApply(command)
    }

    override fun showCitiesListIfRequired() {
        val command = ShowCitiesListIfRequiredCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showCitiesListIfRequired()
        }

        viewCommands.afterApply(command)
    }

    override fun hideCitiesNotFoundTextIfRequired() {
        val command = HideCitiesNotFoundTextIfRequiredCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.hideCitiesNotFoundTextIfRequired()
        }

        viewCommands.afterApply(command)
    }

    override fun showCitiesNotFoundTextIfRequired() {
        val command = ShowCitiesNotFoundTextIfRequiredCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showCitiesNotFoundTextIfRequired()
        }

        viewCommands.afterApply(command)
    }

    override fun setAdapter(adapter: PickupCityAdapter) {
        // The command keeps a reference to the adapter until delivered, so an adapter sent while
        // detached is installed on the next attach.
        val command = SetAdapterCommand(adapter)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.setAdapter(adapter)
        }

        viewCommands.afterApply(command)
    }

    override fun setEnableActionButton(enabled: Boolean) {
        val command = SetEnableActionButtonCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.setEnableActionButton(enabled)
        }

        viewCommands.afterApply(command)
    }

    override fun setCurrentCity(city: CheckoutCity) {
        val command = SetCurrentCityCommand(city)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.setCurrentCity(city)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        // Unlike this interface's own methods, progress commands use add-to-end-single, so the
        // latest show or hide stays in the queue and is replayed on every reattach.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        // Show and hide are separate command classes, so the queue can hold one of each; replaying
        // them in issue order, e.g. show then hide, leaves progress hidden.
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three showMessage overloads each map to their own numbered command class, and all use
     * one-execution delivery.
     */
    override fun showMessage(
        errorNumber: String,
        id: Int,
        isError: Boolean
    ) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showMessage(errorNumber, id, isError)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showMessage(message, isError)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views?.forEach {
            it.showMessage(id, isError)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays the id-and-flag message overload; like its two siblings it carries the tag
     * showMessage.
     */
    inner class ShowMessageCommand(
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<PickupCitiesListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(
            view: PickupCitiesListView
        ) {
            view.showMessage(id, isError)
        }

    }

    inner class ShowMessage1Command(
        val message: String,
        val isError: Boolean
    ) : ViewCommand<PickupCitiesListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(
            view: PickupCitiesListView
        ) {
            view.showMessage(message, isError)
        }

    }

    /**
     * Carries all three arguments so the error number and id reach the view together.
     */
    inner class ShowMessage2Command(
        val errorNumber: String,
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<PickupCitiesListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(
            view: PickupCitiesListView
        ) {
            view.showMessage(errorNumber, id, isError)
        }

    }

    /**
     * Add-to-end-single removes any earlier queued instance of this class before adding the new
     * one, so repeated showProgress calls leave only one entry.
     */
    inner class ShowProgressCommand : ViewCommand<PickupCitiesListView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(
            view: PickupCitiesListView
        ) {
            view.showProgress()
        }

    }

    inner class HideProgressCommand : ViewCommand<PickupCitiesListView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(
            view: PickupCitiesListView
        ) {
            view.hideProgress()
        }

    }

    /**
     * Each list and not-found toggle is its own one-execution command; they carry no arguments and
     * only call through to the view.
     */
    inner class HideCitiesListIfRequiredCommand : ViewCommand<PickupCitiesListView>(
        "hideCitiesListIfRequired",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(
            view: PickupCitiesListView
        ) {
            view.hideCitiesListIfRequired()
        }

    }

    inner class ShowCitiesListIfRequiredCommand : ViewCommand<PickupCitiesListView>(
        "showCitiesListIfRequired",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(
            view: PickupCitiesListView
        ) {
            view.showCitiesListIfRequired()
        }

    }

    inner class HideCitiesNotFoundTextIfRequiredCommand : ViewCommand<PickupCitiesListView>(
        "hideCitiesNotFoundTextIfRequired",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(
            view: PickupCitiesListView
        ) {
            view.hideCitiesNotFoundTextIfRequired()
        }

    }

    inner class ShowCitiesNotFoundTextIfRequiredCommand : ViewCommand<PickupCitiesListView>(
        "showCitiesNotFoundTextIfRequired",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(
            view: PickupCitiesListView
        ) {
            view.showCitiesNotFoundTextIfRequired()
        }

    }

    /**
     * apply is what the queue calls when replaying to a newly attached view; it uses the adapter
     * captured when the command was made.
     */
    inner class SetAdapterCommand(
        val adapter: PickupCityAdapter
    ) : ViewCommand<PickupCitiesListView>("setAdapter", OneExecutionStateStrategy::class.java) {

        override fun apply(
            view: PickupCitiesListView
        ) {
            view.setAdapter(adapter)
        }

    }

    /**
     * Carries the enabled flag as it was at call time, so a later attach sees that value, not a
     * recomputed one.
     */
    inner class SetEnableActionButtonCommand(
        val enabled: Boolean
    ) : ViewCommand<PickupCitiesListView>(
        "setEnableActionButton",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(
            view: PickupCitiesListView
        ) {
            view.setEnableActionButton(enabled)
        }

    }

    /**
     * Like the other commands, its apply just forwards to the matching view method with the city
     * captured at call time.
     */
    inner class SetCurrentCityCommand(
        val city: CheckoutCity
    ) : ViewCommand<PickupCitiesListView>("setCurrentCity", OneExecutionStateStrategy::class.java) {

        override fun apply(
            view: PickupCitiesListView
        ) {
            view.setCurrentCity(city)
        }

    }

}
