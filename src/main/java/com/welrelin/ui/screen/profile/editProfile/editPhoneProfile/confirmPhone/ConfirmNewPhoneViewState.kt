/*
 * Moxy view state for the new-phone confirmation screen. Each view method wraps its arguments in a
 * command, lets the command queue record it, forwards the call to every attached view, and then
 * lets the command's strategy update the queue. Commands issued while no view is attached stay
 * queued and are applied when a view attaches. OneExecution commands are dropped once they run,
 * while the progress commands stay in the queue, so replaying them in order restores the latest
 * progress state.
 */
package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile.confirmPhone

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class ConfirmNewPhoneViewState : MvpViewState<ConfirmNewPhoneView>(),
    ConfirmNewPhoneView {

    /**
     * Every override follows this shape. beforeApply must come first so the command is queued even
     * when no view is attached. The early return then skips afterApply, which leaves a
     * OneExecution command in the queue until a view attaches and receives it.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(id, isError) }
        viewCommands.afterApply(command)
    }

    /**
     * Text-based overload; each showMessage overload has its own command class, though all three
     * share the showMessage tag.
     */
    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message, isError) }
        viewCommands.afterApply(command)
    }

    /**
     * Overload that carries an error number alongside a resource id.
     */
    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(errorNumber, id, isError) }
        viewCommands.afterApply(command)
    }

    override fun showEditPhoneError(message: String) {
        val command = ShowEditPhoneErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEditPhoneError(message) }
        viewCommands.afterApply(command)
    }

    override fun showFastBuy() {
        val command = ShowFastBuyCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFastBuy() }
        viewCommands.afterApply(command)
    }

    override fun showLoginSuccess() {
        val command = ShowLoginSuccessCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoginSuccess() }
        viewCommands.afterApply(command)
    }

    /**
     * The progress commands use AddToEndSingleStrategy, so the queue keeps only the newest
     * ShowProgressCommand and the newest HideProgressCommand instead of one per call.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    override fun visibleVerifyError(visible: Boolean) {
        val command = VisibleVerifyErrorCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.visibleVerifyError(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * Replayed to views that attach later; whichever of this and HideProgressCommand is later in
     * the queue decides the visible state.
     */
    inner class ShowProgressCommand : ViewCommand<ConfirmNewPhoneView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ConfirmNewPhoneView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ConfirmNewPhoneView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ConfirmNewPhoneView) {
            view.hideProgress()
        }
    }

    /**
     * Runs once and then leaves the queue, so a reattached screen does not show the same message
     * again.
     */
    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
        ViewCommand<ConfirmNewPhoneView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmNewPhoneView) {
            view.showMessage(id, isError)
        }
    }

    inner class ShowMessage1Command(val message: String, val isError: Boolean) :
        ViewCommand<ConfirmNewPhoneView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmNewPhoneView) {
            view.showMessage(message, isError)
        }
    }

    inner class ShowMessage2Command(
        val errorNumber: String,
        val id: Int,
        val isError: Boolean
    ) :
        ViewCommand<ConfirmNewPhoneView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmNewPhoneView) {
            view.showMessage(errorNumber, id, isError)
        }
    }

    /**
     * Applied once like the other OneExecution commands, so a reattached view does not receive the
     * last visibility value again.
     */
    inner class VisibleVerifyErrorCommand(val visible: Boolean) :
        ViewCommand<ConfirmNewPhoneView>(
            "visibleVerifyError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmNewPhoneView) {
            view.visibleVerifyError(visible)
        }
    }

    inner class ShowEditPhoneErrorCommand(val message: String) :
        ViewCommand<ConfirmNewPhoneView>(
            "showEditPhoneError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmNewPhoneView) {
            view.showEditPhoneError(message)
        }
    }

    inner class ShowFastBuyCommand : ViewCommand<ConfirmNewPhoneView>(
        "showFastBuy",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ConfirmNewPhoneView) {
            view.showFastBuy()
        }
    }

    /**
     * Queued if issued while detached, then delivered once on the next attach.
     */
    inner class ShowLoginSuccessCommand : ViewCommand<ConfirmNewPhoneView>(
        "showLoginSuccess",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ConfirmNewPhoneView) {
            view.showLoginSuccess()
        }
    }
}
