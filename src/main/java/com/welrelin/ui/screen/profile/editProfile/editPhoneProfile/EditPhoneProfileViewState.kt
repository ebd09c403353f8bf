/*
 * Stands between a presenter and any attached EditPhoneProfileView, turning each view call into a
 * command kept in Moxy's command queue. Each method wraps its arguments in a command and lets the
 * queue record it under that command's strategy. It then forwards the call to every attached view
 * and finally tells the queue the call was applied. With no view attached, the method returns
 * right after recording, so the command waits in the queue and can be replayed when a view
 * attaches.
 */
package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `EditPhoneProfileView$$State` :
    MvpViewState<EditPhoneProfileView>(), EditPhoneProfileView {

    /**
     * beforeApply must run before the hasNotView check so the call is queued even with no view.
     * afterApply runs only after delivery, which lets the one-shot strategy drop the command.
     */
    override fun showNextStep(identity: String) {
        val command = ShowNextStepCommand(identity)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNextStep(identity) }
        viewCommands.afterApply(command)
    }

    /**
     * Progress commands use AddToEndSingleStrategy, so the queue keeps only the latest
     * showProgress and the latest hideProgress for replay to a view that attaches later.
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

    /**
     * The three showMessage overloads use separate command classes but share the tag showMessage.
     * Each is one-shot and is removed from the queue once it has been delivered.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(id, isError) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message, isError) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(errorNumber, id, isError) }
        viewCommands.afterApply(command)
    }

    /**
     * apply is what the queue calls when it replays this command to a view.
     */
    inner class ShowProgressCommand : ViewCommand<EditPhoneProfileView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditPhoneProfileView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<EditPhoneProfileView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditPhoneProfileView) {
            view.hideProgress()
        }
    }

    /**
     * Fields keep the call's arguments so a queued message can be delivered later with the same
     * values.
     */
    inner class ShowMessageCommand(val id: Int, val isError: Boolean) : ViewCommand<EditPhoneProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditPhoneProfileView) {
            view.showMessage(id, isError)
        }
    }

    inner class ShowMessage1Command(val message: String, val isError: Boolean) : ViewCommand<EditPhoneProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditPhoneProfileView) {
            view.showMessage(message, isError)
        }
    }

    inner class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean) : ViewCommand<EditPhoneProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditPhoneProfileView) {
            view.showMessage(errorNumber, id, isError)
        }
    }

    /**
     * Carries the identity given to showNextStep. The command is removed after it reaches a view,
     * so a reattached view does not move on to the next step again.
     */
    inner class ShowNextStepCommand(val identity: String) : ViewCommand<EditPhoneProfileView>("showNextStep", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditPhoneProfileView) {
            view.showNextStep(identity)
        }
    }
}
