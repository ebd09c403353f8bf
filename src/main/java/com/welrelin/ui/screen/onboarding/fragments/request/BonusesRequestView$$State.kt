/*
 * Records each view call from the presenter as a Moxy command, so a view that attaches or
 * reattaches later can be brought up to date by replay. Every method follows the same order. It
 * wraps the arguments in a command and registers it with the queue. If no view is attached it
 * returns early; otherwise it calls each attached view directly and then notifies the queue. The
 * strategy on each command decides what stays queued: progress commands keep only the latest of
 * their tag, while messages and navigation run once.
 */
package com.welrelin.ui.screen.onboarding.fragments.request

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `BonusesRequestView$$State` : MvpViewState<BonusesRequestView>(), BonusesRequestView {

    inner class HideProgressCommand: ViewCommand<BonusesRequestView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusesRequestView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        // The command is registered before the view check, so it is queued even when no view is
        // attached and can be replayed when one attaches.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a run-once command stays queued until a view is
        // present to receive it.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgress()
        }

        // afterApply lets the strategy remove commands that have already been delivered, so
        // run-once commands are not replayed later.
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val id: Int, val isError: Boolean): ViewCommand<BonusesRequestView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusesRequestView) {
            view.showMessage(id, isError)
        }
    }

    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(id, isError)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command shares the tag showMessage with the other two message overloads. The number in
     * its name only tells the classes apart.
     */
    inner class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean): ViewCommand<BonusesRequestView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusesRequestView) {
            view.showMessage(errorNumber, id, isError)
        }
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(errorNumber, id, isError)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: String, val isError: Boolean): ViewCommand<BonusesRequestView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusesRequestView) {
            view.showMessage(message, isError)
        }
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(message, isError)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand: ViewCommand<BonusesRequestView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusesRequestView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * It runs once, so the move to the next step is not repeated when the view is recreated.
     */
    inner class ShowNextStepCommand(val identity: String, val provider: String): ViewCommand<BonusesRequestView>("showNextStep", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusesRequestView) {
            view.showNextStep(identity, provider)
        }
    }

    override fun showNextStep(identity: String, provider: String) {
        val command = ShowNextStepCommand(identity, provider)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showNextStep(identity, provider)
        }

        viewCommands.afterApply(command)
    }

}
