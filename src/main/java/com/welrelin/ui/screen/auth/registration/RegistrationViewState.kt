/*
 * Moxy view state for RegistrationView. Each override wraps its call in a ViewCommand and records
 * it with beforeApply. It then forwards the call to every attached view and finally calls
 * afterApply, so the command's strategy can keep it or drop it. When no view is attached, the
 * early return leaves the command queued, and it is applied when a view next attaches. The nested
 * command classes hold the call's arguments and the strategy that decides whether it is replayed.
 */
package com.welrelin.ui.screen.auth.registration

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `RegistrationView$$State`
    : MvpViewState<RegistrationView>()
    , RegistrationView {

    override fun showNextStep(phoneNumber: String, provider: String) {
        val command: ViewCommand<RegistrationView> = ShowNextStepCommand(phoneNumber, provider)
        // The command is recorded before the no-view check, so a call made while detached still
        // stays queued for the next attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showNextStep(phoneNumber, provider)
        }

        // For one-execution commands this removes the command from the queue, so a later attach
        // does not show it again.
        viewCommands.afterApply(command)
    }

    override fun showLoginSuccess() {
        val command: ViewCommand<RegistrationView> = ShowLoginSuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showLoginSuccess()
        }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command: ViewCommand<RegistrationView> = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError()
        }

        viewCommands.afterApply(command)
    }

    // This follows the same record, forward and afterApply order as the other methods. Under
    // AddToEndSingleStrategy, afterApply leaves the command queued for replay.
    override fun showProgress() {
        val command: ViewCommand<RegistrationView> = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command: ViewCommand<RegistrationView> = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(id: Int, isError: Boolean) {
        val command: ViewCommand<RegistrationView> = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(id, isError)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command: ViewCommand<RegistrationView> = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message, isError)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command: ViewCommand<RegistrationView> = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(errorNumber, id, isError)
        }

        viewCommands.afterApply(command)
    }

    // The arguments are kept in the command so a queued call can run later with the same values.
    inner class ShowNextStepCommand(
            val phoneNumber: String,
            val provider: String
    ) : ViewCommand<RegistrationView>(
            "showNextStep",
            OneExecutionStateStrategy::class.java
    ) {
        /**
         * apply is what the queue calls when it replays the command to a newly attached view.
         */
        override fun apply(viewInstance: RegistrationView) {
            viewInstance.showNextStep(phoneNumber, provider)
        }
    }

    inner class ShowLoginSuccessCommand : ViewCommand<RegistrationView>(
            "showLoginSuccess",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewInstance: RegistrationView) {
            viewInstance.showLoginSuccess()
        }
    }

    inner class ShowErrorCommand : ViewCommand<RegistrationView>(
            "showError",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewInstance: RegistrationView) {
            viewInstance.showError()
        }
    }

    // AddToEndSingleStrategy keeps only the newest command for each tag. Because show and hide use
    // separate tags, the calls show, hide, show leave hide then show queued, so a reattached view
    // ends up showing progress.
    inner class ShowProgressCommand : ViewCommand<RegistrationView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewInstance: RegistrationView) {
            viewInstance.showProgress()
        }
    }

    // Its tag differs from showProgress, so queuing a hide never evicts a queued show, and replay
    // order decides the final state.
    inner class HideProgressCommand : ViewCommand<RegistrationView>(
            "hideProgress",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewInstance: RegistrationView) {
            viewInstance.hideProgress()
        }
    }

    inner class ShowMessageCommand(
            val id: Int,
            val isError: Boolean
    ) : ViewCommand<RegistrationView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewInstance: RegistrationView) {
            viewInstance.showMessage(id, isError)
        }
    }
    // Each showMessage overload has its own command class because the arguments differ, although
    // all three share the showMessage tag.
    inner class ShowMessage1Command(
            val message: String,
            val isError: Boolean
    ) : ViewCommand<RegistrationView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewInstance: RegistrationView) {
            viewInstance.showMessage(message, isError)
        }
    }
    inner class ShowMessage2Command(
            val errorNumber: String,
            val id: Int,
            val isError: Boolean
    ) : ViewCommand<RegistrationView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewInstance: RegistrationView) {
            viewInstance.showMessage(errorNumber, id, isError)
        }
    }
}
