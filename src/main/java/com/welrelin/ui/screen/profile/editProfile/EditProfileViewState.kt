/*
 * Stands between the presenter and the attached EditProfileView instances, turning each call into
 * a ViewCommand so that its strategy decides what a view sees when it attaches later. Every
 * override follows the same order: build the command, pass it to beforeApply, stop if no view is
 * attached, call each view, then call afterApply. The one-shot calls use
 * OneExecutionStateStrategy, while both progress commands use AddToEndSingleStrategy, so a view
 * that attaches later still gets the latest progress state.
 */
package com.welrelin.ui.screen.profile.editProfile

import com.welrelin.data.pojo.auth.UserData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EditProfileView$$State` : MvpViewState<EditProfileView>(), EditProfileView {

    override fun showUserData(user: UserData) {
        val command = ShowUserDataCommand(user)
        // beforeApply must run before the view check: under OneExecutionStateStrategy it queues
        // the command, so a call made while no view is attached is delivered once on the next
        // attach.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, and that is what keeps the queued command for later
        // delivery.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUserData(user)
        }

        // afterApply drops a one-shot command once the views have received it, so it is not
        // replayed.
        viewCommands.afterApply(command)
    }

    override fun successSavedUserData() {
        val command = SuccessSavedUserDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.successSavedUserData()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        // Under AddToEndSingleStrategy the command stays in the queue after it is applied,
        // replacing an earlier command of the same kind.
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
     * The three showMessage overloads each get their own command class, with 1 and 2 added for the
     * later ones, while all three share the tag showMessage.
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
     * Each command stores the call's arguments so that apply can repeat the call on a view that
     * attaches after the call was made.
     */
    inner class ShowUserDataCommand(val user: UserData)
        : ViewCommand<EditProfileView>("showUserData", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditProfileView) {
            view.showUserData(user)
        }
    }

    inner class SuccessSavedUserDataCommand
        : ViewCommand<EditProfileView>("successSavedUserData", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditProfileView) {
            view.successSavedUserData()
        }
    }


    inner class ShowProgressCommand
        : ViewCommand<EditProfileView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditProfileView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand
        : ViewCommand<EditProfileView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditProfileView) {
            view.hideProgress()
        }
    }


    inner class ShowMessageCommand(val id: Int, val isError: Boolean)
        : ViewCommand<EditProfileView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditProfileView) {
            view.showMessage(id, isError)
        }
    }

    inner class ShowMessage1Command(val message: String, val isError: Boolean)
        : ViewCommand<EditProfileView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditProfileView) {
            view.showMessage(message, isError)
        }
    }

    inner class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean)
        : ViewCommand<EditProfileView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditProfileView) {
            view.showMessage(errorNumber, id, isError)
        }
    }

}
