/*
 * Moxy view state for the email editor. Each view method wraps its arguments in a command, records
 * it in viewCommands, and forwards the call to every attached view. It then lets the command's
 * strategy update the queue. Progress commands use AddToEndSingleStrategy, so they stay queued and
 * are replayed to views that attach later. Success and message commands use
 * OneExecutionStateStrategy and leave the queue once they have been delivered. The three
 * showMessage overloads each get their own command class because each carries different arguments.
 */
package com.welrelin.ui.screen.profile.editProfile.editEmailProfile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `EditEmailProfileView$$State` : MvpViewState<EditEmailProfileView>(), EditEmailProfileView {

    override fun handleSuccessResult() {
        HandleSuccessResultCommand().apply {
            // Queueing comes before the view check, so a command issued while no view is attached
            // stays in viewCommands. The early return below skips afterApply, which leaves the
            // command queued for delivery when a view attaches.
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.onEach { it.handleSuccessResult() }

            // Lets the strategy prune the queue: a one-execution command is removed here, while an
            // add-to-end-single command stays for later views.
            viewCommands.afterApply(this)
        }
    }


    override fun showProgress() {
        ShowProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.onEach { it.showProgress() }

            viewCommands.afterApply(this)
        }
    }


    override fun hideProgress() {
        HideProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.onEach { it.hideProgress() }

            viewCommands.afterApply(this)
        }
    }


    override fun showMessage(id: Int, isError: Boolean) {
        ShowMessageCommand(id, isError).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.onEach { it.showMessage(id = id, isError = isError) }

            viewCommands.afterApply(this)
        }
    }


    override fun showMessage(message: String, isError: Boolean) {
        ShowMessage1Command(message, isError).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.onEach { it.showMessage(message = message, isError = isError) }

            viewCommands.afterApply(this)
        }
    }


    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        ShowMessage2Command(errorNumber, id, isError).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.onEach { it.showMessage(errorNumber = errorNumber, id = id, isError = isError) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The tag and the strategy class decide how the queue treats this command, and apply is what
     * gets replayed to a newly attached view.
     */
    inner class HandleSuccessResultCommand : ViewCommand<EditEmailProfileView>(
        "handleSuccessResult",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: EditEmailProfileView) {
            view.handleSuccessResult()

        }

    }

    /**
     * An earlier command of the same kind is replaced by the newer one. A late view therefore
     * replays the most recent show or hide last.
     */
    inner class ShowProgressCommand : ViewCommand<EditEmailProfileView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: EditEmailProfileView) {
            view.showProgress()

        }

    }

    inner class HideProgressCommand : ViewCommand<EditEmailProfileView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: EditEmailProfileView) {
            view.hideProgress()

        }

    }

    inner class ShowMessageCommand(val id: Int, val isError: Boolean) : ViewCommand<EditEmailProfileView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: EditEmailProfileView) {
            view.showMessage(id = id, isError = isError)

        }

    }

    /**
     * This class shares the showMessage tag with the other overloads; the numeric suffix only
     * keeps the class names apart.
     */
    inner class ShowMessage1Command(val message: String, val isError: Boolean) : ViewCommand<EditEmailProfileView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: EditEmailProfileView) {
            view.showMessage(message = message, isError = isError)

        }

    }

    inner class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean) : ViewCommand<EditEmailProfileView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: EditEmailProfileView) {
            view.showMessage(errorNumber = errorNumber, id = id, isError = isError)

        }

    }

}
