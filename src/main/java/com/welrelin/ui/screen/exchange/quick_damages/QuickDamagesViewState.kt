/*
 * Moxy view state for the quick damages screen. Each view method wraps its arguments in a command,
 * records it in viewCommands according to its strategy, passes it to every attached view, and then
 * lets the strategy prune it. Recorded commands are replayed to views that attach later, so a
 * recreated screen gets back its progress, adapter and button state.
 */
package com.welrelin.ui.screen.exchange.quick_damages

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class QuickDamagesViewState : MvpViewState<QuickDamagesView>(), QuickDamagesView {

    /**
     * The order matters: beforeApply stores the command first, so when no view is attached the
     * early return leaves it queued for replay instead of losing it.
     */
    override fun showProgress() {
        ShowProgressCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showProgress() }
            viewCommands.afterApply(this)
        }
    }

    override fun hideProgress() {
        HideProgressCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.hideProgress() }
            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(id: Int, isError: Boolean) {
        ShowMessageCommand(id, isError).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMessage(id, isError) }
            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: String, isError: Boolean) {
        ShowMessage1Command(message, isError).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMessage(message, isError) }
            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(errorNumber: String, message: Int, isError: Boolean) {
        ShowMessage2Command(errorNumber, message, isError).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMessage(errorNumber, message, isError) }
            viewCommands.afterApply(this)
        }
    }

    override fun setAdapter(quickDamagesAdapter: QuickDamagesAdapter) {
        SetAdapterCommand(quickDamagesAdapter).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.setAdapter(quickDamagesAdapter) }
            viewCommands.afterApply(this)
        }
    }

    override fun changeButtonEnabled(isEnabled: Boolean) {
        ChangeButtonEnabledCommand(isEnabled).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.changeButtonEnabled(isEnabled) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * showProgress and hideProgress use different tags, so both can stay queued. Calling show then
     * hide replays in that order and ends hidden; a later show moves to the end and wins.
     */
    inner class ShowProgressCommand : ViewCommand<QuickDamagesView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: QuickDamagesView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<QuickDamagesView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: QuickDamagesView) {
            view.hideProgress()
        }
    }

    /**
     * All three message commands share the tag showMessage and run only once: afterApply removes
     * them after they are shown, and with no view attached they wait in the queue until one
     * attaches.
     */
    inner class ShowMessageCommand(val id: Int, val isError: Boolean) : ViewCommand<QuickDamagesView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: QuickDamagesView) {
            view.showMessage(id, isError)
        }
    }

    inner class ShowMessage1Command(val message: String, val isError: Boolean) : ViewCommand<QuickDamagesView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: QuickDamagesView) {
            view.showMessage(message, isError)
        }
    }

    /**
     * The second constructor value is passed to the view as its Int message argument.
     */
    inner class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean) : ViewCommand<QuickDamagesView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: QuickDamagesView) {
            view.showMessage(errorNumber, id, isError)
        }
    }

    /**
     * Holds the adapter instance itself, so a recreated view gets the same adapter with its items
     * and selection unchanged.
     */
    inner class SetAdapterCommand(val quickDamagesAdapter: QuickDamagesAdapter) : ViewCommand<QuickDamagesView>(
        "setAdapter",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: QuickDamagesView) {
            view.setAdapter(quickDamagesAdapter)
        }
    }

    /**
     * Only the latest state is kept: enabling and then disabling leaves just the disable command
     * to replay.
     */
    inner class ChangeButtonEnabledCommand(val isEnabled: Boolean) : ViewCommand<QuickDamagesView>(
        "changeButtonEnabled",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: QuickDamagesView) {
            view.changeButtonEnabled(isEnabled)
        }
    }
}
