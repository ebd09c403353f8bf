/*
 * Records each CheckPasswordView call as a ViewCommand so a presenter can call it whether or not a
 * view is attached. Every override builds its command and lets viewCommands.beforeApply queue it
 * by its strategy. It then forwards the call to each attached view and calls afterApply. Commands
 * still queued are replayed in order on a view that attaches later.
 */
package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile

import androidx.navigation.NavDirections

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CheckPasswordView$$State` : MvpViewState<CheckPasswordView>(), CheckPasswordView {

    /**
     * Carries the NavDirections so the navigation can be replayed once if it was issued while no
     * view was attached.
     */
    inner class NavigateToDestinationCommand(val destination: NavDirections) :
        ViewCommand<CheckPasswordView>(
            "navigateToDestination",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CheckPasswordView) {
            view.navigateToDestination(destination)
        }
    }

    override fun navigateToDestination(destination: NavDirections) {
        NavigateToDestinationCommand(destination).apply {
            // Queuing before the view check keeps the command even when no view is attached, so it
            // reaches the next view.
            viewCommands.beforeApply(this)

            // This return leaves navigateToDestination itself, since apply is inline, so
            // afterApply is skipped and the one-time command stays queued until a view takes it.
            if (hasNotView()) {
                return
            }

            views.forEach {
                it.navigateToDestination(destination)
            }

            // With OneExecutionStateStrategy this drops the command from the queue once the
            // attached views have run it.
            viewCommands.afterApply(this)
        }
    }

    /**
     * ShowProgress and HideProgress are separate classes, so AddToEndSingle drops only an earlier
     * command of the same class; after show, hide, show the queue holds hide then show, and a
     * replay ends with progress shown.
     */
    inner class ShowProgressCommand :
        ViewCommand<CheckPasswordView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPasswordView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        ShowProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showProgress()
            }

            viewCommands.afterApply(this)
        }
    }

    inner class HideProgressCommand :
        ViewCommand<CheckPasswordView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPasswordView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        HideProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.hideProgress()
            }

            viewCommands.afterApply(this)
        }
    }


    /**
     * The showMessage overloads get separate command classes but share the tag showMessage; each
     * runs once and keeps its own arguments.
     */
    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
        ViewCommand<CheckPasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckPasswordView) {
            view.showMessage(id, isError)
        }
    }

    override fun showMessage(id: Int, isError: Boolean) {
        ShowMessageCommand(id, isError).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showMessage(id, isError)
            }

            viewCommands.afterApply(this)
        }
    }

    inner class ShowMessage1Command(val message: String, val isError: Boolean) :
        ViewCommand<CheckPasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckPasswordView) {
            view.showMessage(message, isError)
        }
    }

    override fun showMessage(message: String, isError: Boolean) {
        ShowMessage1Command(message, isError).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showMessage(message, isError)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Keeps errorNumber, id and isError together so the three-argument overload is replayed with
     * the same values.
     */
    inner class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean) :
        ViewCommand<CheckPasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckPasswordView) {
            view.showMessage(errorNumber,id, isError)
        }
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        ShowMessage2Command(errorNumber, id, isError).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showMessage(errorNumber, id, isError)
            }

            viewCommands.afterApply(this)
        }
    }
}
