/*
 * Relays every NotificationsListView call from a presenter to the attached views through a Moxy
 * command queue. Each method builds a matching command and lets viewCommands record it according
 * to that command's strategy. It then either stops when no view is attached, or calls the method
 * on every view and lets the strategy settle the queue. Queued commands are replayed when a view
 * attaches. So the one-shot calls are delivered once and then dropped, while the progress commands
 * stay queued for views that attach later. The order beforeApply, view calls, afterApply is the
 * same in every method.
 */
package com.welrelin.ui.screen.notifications

import com.welrelin.data.pojo.main.Router
import com.welrelin.data.pojo.notification.Notification
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so the presenter calls it as if it were its view; views
 * holds the views currently attached.
 */
class `NotificationsListView$$State` : MvpViewState<NotificationsListView>(), NotificationsListView {
    /**
     * The same pattern is used by every method below: with no view attached, the command waits in
     * the queue and is applied on the next attach.
     */
    override fun showEmptyScreen(show: Boolean) {
        val command = ShowEmptyScreenCommand(show)
        // Must run before the view check so that a call made while detached is still recorded.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-shot command is not removed and runs once when
        // a view later attaches.
        if(hasNotView()) {return}
        for (view in views) {
            view.showEmptyScreen(show)
        }
        // For OneExecutionStateStrategy this drops the command just delivered, so views that
        // reattach do not receive it again.
        viewCommands.afterApply(command)
    }

    override fun openActionMode() {
        val command = OpenActionModeCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) {return}
        for (view in views) {
            view.openActionMode()
        }
        viewCommands.afterApply(command)
    }

    override fun updateActionMode() {
        val command = UpdateActionModeCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) {return}
        for (view in views) {
            view.updateActionMode()
        }
        viewCommands.afterApply(command)
    }

    override fun openNotification(notification: Notification, deepLink: Router?) {
        val command = OpenNotificationCommand(notification, deepLink)
        viewCommands.beforeApply(command)
        if(hasNotView()) {return}
        for (view in views) {
            view.openNotification(notification, deepLink)
        }
        viewCommands.afterApply(command)
    }

    override fun openYoutubeNotification(notification: Notification) {
        val command = OpenYoutubeNotificationCommand(notification)
        viewCommands.beforeApply(command)
        if(hasNotView()) {return}
        for (view in views) {
            view.openYoutubeNotification(notification)
        }
        viewCommands.afterApply(command)
    }

    override fun deleteNotification() {
        val command = DeleteNotificationCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) {return}
        for (view in views) {
            view.deleteNotification()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the other methods, progress uses AddToEndSingleStrategy, so this command stays in the
     * queue after delivery.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) {return}
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) {return}
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)
        if(hasNotView()) {return}
        for (view in views) {
            view.showMessage(id, isError)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each showMessage overload has its own command class, which holds exactly that overload's
     * arguments.
     */
    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)
        if(hasNotView()) {return}
        for (view in views) {
            view.showMessage(message, isError)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)
        if(hasNotView()) {return}
        for (view in views) {
            view.showMessage(errorNumber, id, isError)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the arguments so the call can be replayed later with the same values; the string is
     * the command tag and the class reference picks the queue strategy.
     */
    class ShowEmptyScreenCommand(val show: Boolean): ViewCommand<NotificationsListView>("showEmptyScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationsListView) {
            view.showEmptyScreen(show)
        }
    }

    class OpenActionModeCommand: ViewCommand<NotificationsListView>("openActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationsListView) {
            view.openActionMode()
        }
    }

    class UpdateActionModeCommand: ViewCommand<NotificationsListView>("updateActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationsListView) {
            view.updateActionMode()
        }
    }

    class OpenNotificationCommand(val notification: Notification, val deepLink: Router?): ViewCommand<NotificationsListView>("openNotification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationsListView) {
            view.openNotification(notification, deepLink)
        }
    }

    class OpenYoutubeNotificationCommand(val notification: Notification): ViewCommand<NotificationsListView>("openYoutubeNotification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationsListView) {
            view.openYoutubeNotification(notification)
        }
    }

    class DeleteNotificationCommand: ViewCommand<NotificationsListView>("deleteNotification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationsListView) {
            view.deleteNotification()
        }
    }

    /**
     * AddToEndSingleStrategy removes any earlier queued command of this class before adding this
     * one, so only the latest show remains for a new view.
     */
    class ShowProgressCommand : ViewCommand<NotificationsListView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NotificationsListView) {
            view.showProgress()
        }
    }

    /**
     * Because this is a separate class, a hide does not remove a queued show; both replay in the
     * order of their latest calls.
     */
    class HideProgressCommand : ViewCommand<NotificationsListView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NotificationsListView) {
            view.hideProgress()
        }
    }

    class ShowMessageCommand(val id: Int, val isError: Boolean) : ViewCommand<NotificationsListView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NotificationsListView) {
            view.showMessage(id, isError)
        }
    }

    /**
     * Shares the tag showMessage with the other two message commands; the one-shot strategy used
     * here does not look at tags.
     */
    class ShowMessage1Command(val message: String, val isError: Boolean) : ViewCommand<NotificationsListView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NotificationsListView) {
            view.showMessage(message, isError)
        }
    }

    class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean) : ViewCommand<NotificationsListView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NotificationsListView) {
            view.showMessage(errorNumber, id, isError)
        }
    }

}
