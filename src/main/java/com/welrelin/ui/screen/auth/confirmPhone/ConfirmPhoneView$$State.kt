/*
 * Buffers calls to ConfirmPhoneView so a presenter can issue them whether or not a view is
 * attached. Each override wraps its arguments in a ViewCommand and hands it to
 * viewCommands.beforeApply so its strategy can queue it. It then forwards the call to every
 * attached view and calls afterApply. One-execution commands leave the queue once delivered.
 * Progress commands use add-to-end-single, which keeps only the newest of each kind queued so that
 * a view attaching later is brought up to date.
 */
package com.welrelin.ui.screen.auth.confirmPhone

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ConfirmPhoneView$$State` : MvpViewState<ConfirmPhoneView>(), ConfirmPhoneView {
    /**
     * Holds the flag so that a queued command replays the same value when a view attaches.
     */
    inner class VisibleVerifyErrorCommand(val visible: Boolean) : ViewCommand<ConfirmPhoneView>(
        "visibleVerifyError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ConfirmPhoneView) {
            view.visibleVerifyError(visible)
        }
    }

    inner class ShowLoginSuccessCommand :
        ViewCommand<ConfirmPhoneView>(
            "showLoginSuccess",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmPhoneView) {
            view.showLoginSuccess()
        }
    }

    inner class ShowErrorCommand :
        ViewCommand<ConfirmPhoneView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmPhoneView) {
            view.showError()
        }
    }

    /**
     * Add-to-end-single strategy: a new progress command replaces an older one of the same class
     * in the queue instead of piling up.
     */
    inner class ShowProgressCommand :
        ViewCommand<ConfirmPhoneView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ConfirmPhoneView) {
            view.showProgress()
        }
    }


    inner class HideProgressCommand : ViewCommand<ConfirmPhoneView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ConfirmPhoneView) {
            view.hideProgress()
        }
    }

    inner class ShowMessageCommand(val id: Int, val isError: Boolean) : ViewCommand<ConfirmPhoneView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ConfirmPhoneView) {
            view.showMessage(id, isError)
        }
    }


    /**
     * The numeric suffix only tells apart the three showMessage overloads, which share the tag
     * "showMessage" and differ by argument list.
     */
    inner class ShowMessage1Command(val message: String, val isError: Boolean) :
        ViewCommand<ConfirmPhoneView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmPhoneView) {
            view.showMessage(message, isError)
        }
    }




    inner class ShowMessage2Command(
        val errorNumber: String,
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<ConfirmPhoneView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ConfirmPhoneView) {
            view.showMessage(errorNumber, id, isError)
        }
    }




    override fun visibleVerifyError(visible: Boolean) {
        val visibleVerifyErrorCommand = VisibleVerifyErrorCommand(visible)
        // Queuing happens before the view check, so a call made while no view is attached is not
        // lost.
        viewCommands.beforeApply(visibleVerifyErrorCommand)

        // With no view, afterApply is skipped, so a one-execution command stays queued until the
        // next attached view receives it.
        if (hasNotView()) return

        for (view in views) {
            view.visibleVerifyError(visible)
        }

        // For one-execution commands this removes the entry, so the event is not shown again to a
        // view that attaches later.
        viewCommands.afterApply(visibleVerifyErrorCommand)
    }

    override fun showLoginSuccess() {
        val showLoginSuccessCommand = ShowLoginSuccessCommand()
        viewCommands.beforeApply(showLoginSuccessCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showLoginSuccess()
        }

        viewCommands.afterApply(showLoginSuccessCommand)
    }

    override fun showError() {
        val showErrorCommand = ShowErrorCommand()
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * Example: showProgress then hideProgress while detached leaves both queued in that order, so
     * replay ends with progress hidden; a later showProgress drops the old one and lands after
     * hideProgress.
     */
    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        viewCommands.beforeApply(showProgressCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(showProgressCommand)
    }

    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        viewCommands.beforeApply(hideProgressCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(hideProgressCommand)
    }

    override fun showMessage(id: Int, isError: Boolean) {
        val showMessageCommand = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(showMessageCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(id, isError)
        }

        viewCommands.afterApply(showMessageCommand)
    }

    override fun showMessage(message: String, isError: Boolean) {
        val showMessageCommand = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(showMessageCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message, isError)
        }

        viewCommands.afterApply(showMessageCommand)
    }

    /**
     * Both the error number and the message id are kept so that the replayed call gets the same
     * three arguments.
     */
    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val showMessageCommand = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(showMessageCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(errorNumber, id, isError)
        }

        viewCommands.afterApply(showMessageCommand)
    }

}
