/*
 * Stands between the device-model screen's presenter and its view. Every call becomes a queued
 * command and is also forwarded to each attached view. Each method first adds its command to the
 * queue. It stops there when no view is attached, otherwise it calls the views and then tells the
 * queue the command has run. Progress, adapter, button-state and app-bar commands keep only their
 * latest call per tag. The three message overloads run once and then leave the queue.
 */
package com.welrelin.ui.screen.exchange.select_device_model

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Presenters talk to this object in place of the real view; it fans each call out to all views in
 * the list.
 */
class `SelectDeviceModelView$$State` : MvpViewState<SelectDeviceModelView>(), SelectDeviceModelView {

    override fun showProgress() {
        val command = ShowProgressCommand()
        // Queueing comes first so that a call made while no view is attached is kept rather than
        // lost.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        // For hideProgress, showProgress, hideProgress the queue ends as showProgress then
        // hideProgress, so a view attached afterwards ends with progress hidden.
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, isError: Boolean) {
        // All three message overloads queue under one tag, but appending never drops by tag, so
        // two messages sent while detached both appear on the next attach.
        val command = ShowMessage1Command(message = message, isError = isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message, isError) }
        // This removes the message command after it has been shown, so it is not shown again when
        // a view is recreated.
        viewCommands.afterApply(command)
    }

    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id = id, isError = isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(id, isError) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber = errorNumber, id = id, isError = isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(errorNumber, id, isError) }
        viewCommands.afterApply(command)
    }

    override fun setAdapter(adapter: DeviceModelsAdapter) {
        // The command keeps a reference to the adapter, so each view that attaches later gets this
        // same instance.
        val command = SetAdapterCommand(deviceModelsAdapter = adapter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setAdapter(adapter) }
        viewCommands.afterApply(command)
    }

    override fun changeButtonEnabled(isEnabled: Boolean) {
        // A newer call replaces the older one under the same tag, so only the last enabled value
        // is restored.
        val command = ChangeButtonEnabledCommand(isEnabled = isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.changeButtonEnabled(isEnabled) }
        viewCommands.afterApply(command)
    }

    override fun showAppBar() {
        val command = ShowAppBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAppBar() }
        viewCommands.afterApply(command)
    }

    /**
     * apply() is what the queue runs on a newly attached view; the strategy class decides whether
     * the command stays afterwards.
     */
    inner class ShowProgressCommand :
        ViewCommand<SelectDeviceModelView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectDeviceModelView) = view.showProgress()
    }

    inner class HideProgressCommand :
        ViewCommand<SelectDeviceModelView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectDeviceModelView) = view.hideProgress()
    }

    inner class ShowMessage1Command(
        private val message: String,
        private val isError: Boolean
    ) : ViewCommand<SelectDeviceModelView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SelectDeviceModelView) = view.showMessage(message, isError)
    }

    inner class ShowMessageCommand(
        private val id: Int,
        private val isError: Boolean
    ) : ViewCommand<SelectDeviceModelView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SelectDeviceModelView) = view.showMessage(id, isError)
    }

    inner class ShowMessage2Command(
        private val errorNumber: String,
        private val id: Int,
        private val isError: Boolean
    ) : ViewCommand<SelectDeviceModelView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SelectDeviceModelView) = view.showMessage(errorNumber, id, isError)
    }

    inner class SetAdapterCommand(
        private val deviceModelsAdapter: DeviceModelsAdapter
    ) : ViewCommand<SelectDeviceModelView>("setAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectDeviceModelView) = view.setAdapter(deviceModelsAdapter)
    }

    inner class ChangeButtonEnabledCommand(
        private val isEnabled: Boolean
    ) : ViewCommand<SelectDeviceModelView>("changeButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectDeviceModelView) = view.changeButtonEnabled(isEnabled)
    }

    inner class ShowAppBarCommand :
        ViewCommand<SelectDeviceModelView>("showAppBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectDeviceModelView) = view.showAppBar()
    }
}
