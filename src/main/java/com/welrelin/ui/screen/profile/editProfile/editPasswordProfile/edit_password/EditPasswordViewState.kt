/*
 * Queues each EditPasswordView call as a ViewCommand so a presenter can report results while no
 * view is attached. Every override hands its command to viewCommands.beforeApply and returns early
 * when there is no view. Otherwise it forwards the call to each view and calls afterApply. A view
 * that attaches later receives the still-queued commands in order.
 */
package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile.edit_password

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EditPasswordView$$State` : MvpViewState<EditPasswordView>(), EditPasswordView {


    /**
     * If the password change finishes with no view attached, the early return skips afterApply, so
     * this one-time command stays queued and fires once on the next view.
     */
    override fun handleSuccessPasswordChanging() {
        HandleSuccessPasswordChangingCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.handleSuccessPasswordChanging()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Runs once under OneExecutionStateStrategy: afterApply removes it after delivery, so a
     * recreated screen does not handle the same success twice.
     */
    inner class HandleSuccessPasswordChangingCommand :
        ViewCommand<EditPasswordView>(
            "handleSuccessPasswordChanging",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: EditPasswordView) {
            view.handleSuccessPasswordChanging()
        }
    }


    /**
     * AddToEndSingle drops only an earlier ShowProgressCommand; HideProgressCommand is its own
     * class, so whichever of the two was called last stays last in the queue.
     */
    inner class ShowProgressCommand :
        ViewCommand<EditPasswordView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditPasswordView) {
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
        ViewCommand<EditPasswordView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditPasswordView) {
            view.hideProgress()
        }
    }

    /**
     * A hide after a show leaves both queued as show then hide, so a replay ends with progress
     * hidden.
     */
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
     * The three showMessage overloads share the tag showMessage but have separate classes, each
     * keeping its own arguments for replay.
     */
    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
        ViewCommand<EditPasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditPasswordView) {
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
        ViewCommand<EditPasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditPasswordView) {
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

    inner class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean) :
        ViewCommand<EditPasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditPasswordView) {
            view.showMessage(errorNumber,id, isError)
        }
    }

    /**
     * Like the other message commands, this runs once; afterApply removes it only when a view was
     * present to show it.
     */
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
