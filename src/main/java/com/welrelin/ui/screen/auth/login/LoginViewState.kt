/*
 * Relays login view calls to attached views through Moxy's command queue. Each override builds a
 * command object and hands it to viewCommands before checking for a view, so calls made while no
 * view is attached are kept and later replayed through the command's apply. When views are
 * attached, each one is called directly and afterApply lets the command's strategy decide whether
 * it stays queued. Progress commands use add-to-end-single, keeping only the newest per tag, while
 * next-step and message commands use one-execution.
 */
package com.welrelin.ui.screen.auth.login

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class LoginViewState : MvpViewState<LoginView>(), LoginView {
    override fun showNextStep(identity: String, provider: String, isWelcomeBonusAvailable: Boolean) {
        val command = ShowNextStepCommand(identity, provider, isWelcomeBonusAvailable)
        // Recording happens before the view check, so a call made while detached is still
        // delivered when a view attaches.
        viewCommands.beforeApply(command)

        // With no view, the command stays in the queue and nothing else runs here; afterApply is
        // skipped.
        if (hasNotView()) {
            return
        }

        // Attached views are called directly, not through ShowNextStepCommand.apply, which is used
        // for replay.
        for (view in views) {
            view.showNextStep(identity, provider, isWelcomeBonusAvailable)
        }
        // For the one-execution strategy this drops the command, so a later re-attach does not
        // show the next step again.
        viewCommands.afterApply(command)
    }
    
    override fun showProgress() {
        // Add-to-end-single keeps only the newest "showProgress" command, so repeated calls do not
        // pile up for replay.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }
    
    override fun hideProgress() {
        // The tag differs from "showProgress", so show and hide commands are tracked as separate
        // entries.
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
    
    /**
     * The three showMessage overloads each get their own command class, ShowMessageCommand,
     * ShowMessage1Command and ShowMessage2Command.
     */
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
    
    /**
     * apply runs on replay to a view that attaches after the call, carrying the captured
     * arguments.
     */
    inner class ShowNextStepCommand(
        val identity: String,
        val provider: String,
        val isWelcomeBonusAvailable: Boolean
    ) : ViewCommand<LoginView>(
        "showNextStep",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.showNextStep(identity, provider, isWelcomeBonusAvailable)
        }
    }
    
    inner class ShowProgressCommand : ViewCommand<LoginView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.showProgress()
        }
    }
    
    inner class HideProgressCommand : ViewCommand<LoginView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.hideProgress()
        }
    }
    
    /**
     * All three message commands share the tag "showMessage", but one-execution removes each after
     * delivery rather than merging by tag.
     */
    inner class ShowMessageCommand(
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<LoginView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.showMessage(id, isError)
        }
    }
    
    inner class ShowMessage1Command(
        val message: String,
        val isError: Boolean
    ) : ViewCommand<LoginView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.showMessage(message, isError)
        }
    }

    inner class ShowMessage2Command(
        val errorNumber: String,
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<LoginView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.showMessage(errorNumber, id, isError)
        }
    }
}
