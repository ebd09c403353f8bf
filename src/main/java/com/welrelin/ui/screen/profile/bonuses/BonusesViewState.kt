/*
 * Moxy view state for the bonuses screen: each BonusesView call is wrapped in a command, recorded
 * in the command queue under its strategy, and then forwarded to every attached view. A view that
 * attaches later gets the queued commands replayed through each command's apply. Calls that update
 * the screen keep only their latest instance. Message and loyalty-card calls are one-shot, so they
 * are delivered once and then dropped.
 */
package com.welrelin.ui.screen.profile.bonuses

import com.welrelin.data.pojo.bonuses.UserBonuses
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class BonusesViewState : MvpViewState<BonusesView>(), BonusesView {
    override fun showUserBonuses(bonuses: UserBonuses, isHasHistory: Boolean) {
        val command = ShowUserBonusesCommand(bonuses, isHasHistory)
        // The command is recorded before any view check, so a call made while no view is attached
        // is still kept for replay.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply. A one-execution command therefore stays queued until a
        // view attaches and receives it.
        if (hasNotView()) return
        // Every attached view gets the same call, not only the first one.
        for (view in views) {
            view.showUserBonuses(bonuses, isHasHistory)
        }
        // For one-execution commands this removes them from the queue once they are delivered, so
        // they do not replay on reattach.
        viewCommands.afterApply(command)
    }

    override fun addLoyaltyCardToGPay(url: String) {
        val command = AddLoyaltyCardToGPayCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.addLoyaltyCardToGPay(url)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(id, isError)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(errorNumber, id, isError)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message, isError)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a new instance replaces the earlier queued one, so a reattached
     * view sees only the latest bonuses and history flag.
     */
    inner class ShowUserBonusesCommand(val bonuses: UserBonuses, val isHasHistory: Boolean) :
        ViewCommand<BonusesView>("showUserBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusesView) {
            view.showUserBonuses(bonuses, isHasHistory)
        }
    }

    inner class AddLoyaltyCardToGPayCommand(val url: String) :
        ViewCommand<BonusesView>("addLoyaltyCardToGPay", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusesView) {
            view.addLoyaltyCardToGPay(url)
        }
    }

    /**
     * Show and hide progress are separate command classes, so both can sit in the queue. Replay
     * ends with whichever was called last: after show, hide, show, the queue holds hide and then
     * show.
     */
    inner class ShowProgressCommand :
        ViewCommand<BonusesView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusesView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<BonusesView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusesView) {
            view.hideProgress()
        }
    }

    /**
     * The three message commands share the tag "showMessage" but are one-execution, so each
     * message is delivered once and none is replayed.
     */
    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
        ViewCommand<BonusesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusesView) {
            view.showMessage(id, isError)
        }
    }

    inner class ShowMessage1Command(
        val message: String,
        val isError: Boolean
    ) : ViewCommand<BonusesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusesView) {
            view.showMessage(message, isError)
        }
    }

    inner class ShowMessage2Command(
        val errorNumber: String,
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<BonusesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusesView) {
            view.showMessage(errorNumber, id, isError)
        }
    }
}
