/*
 * Moxy view state that sits between a presenter and its attached BonusTransactionsView instances.
 * Each view method wraps its arguments in a command and records it in the command queue. It then
 * forwards the call to every attached view and lets the command's strategy update the queue.
 * Progress commands use AddToEndSingleStrategy and the three message commands use
 * OneExecutionStateStrategy, matching the annotations on the interface. The queue is what gets
 * replayed when a view attaches later.
 */
package com.welrelin.ui.screen.profile.bonuses.transactions

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `BonusTransactionsView$$State` : MvpViewState<BonusTransactionsView>(), BonusTransactionsView {
    /**
     * Replays showProgress on a view that attaches after the call.
     */
    inner class ShowProgressCommand :
        ViewCommand<BonusTransactionsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusTransactionsView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        // Queue the command first so that it survives even if no view is attached right now.
        viewCommands.beforeApply(command)
        // With no view the method returns before afterApply, leaving the command queued for the
        // next view to attach.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }
        // Lets the strategy prune the queue after delivery; for one-shot message commands this
        // drops them so they are not shown twice.
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<BonusTransactionsView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusTransactionsView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(@JvmField val id: Int, @JvmField val isError: Boolean) :
        ViewCommand<BonusTransactionsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusTransactionsView) {
            view.showMessage(id, isError)
        }
    }

    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(id, isError)
        }
        viewCommands.afterApply(command)
    }

    /**
     * All three message commands share the tag "showMessage"; the numeric suffix only tells the
     * overloads apart.
     */
    inner class ShowMessage1Command(@JvmField val message: String, @JvmField val isError: Boolean) :
        ViewCommand<BonusTransactionsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusTransactionsView) {
            view.showMessage(message, isError)
        }
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message, isError)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the error number alongside the string resource id so both reach the view in one
     * call.
     */
    inner class ShowMessage2Command(
        @JvmField val errorNumber: String,
        @JvmField val id: Int,
        @JvmField val isError: Boolean
    ) :
        ViewCommand<BonusTransactionsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusTransactionsView) {
            view.showMessage(errorNumber, id, isError)
        }
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(errorNumber, id, isError)
        }
        viewCommands.afterApply(command)
    }
}
