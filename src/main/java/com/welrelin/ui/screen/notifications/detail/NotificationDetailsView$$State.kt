package com.welrelin.ui.screen.notifications.detail

import com.welrelin.data.pojo.notification.Notification
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state: each call is recorded as a command, so views that attach later can be brought
 * up to date.
 */
class `NotificationDetailsView$$State` : MvpViewState<NotificationDetailsView>(),
    NotificationDetailsView {
    inner class ShowNotificationDetailsCommand(val notification: Notification) :
        ViewCommand<NotificationDetailsView>(
            "showNotificationDetails",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: NotificationDetailsView) {
            view.showNotificationDetails(notification)
        }
    }

    override fun showNotificationDetails(notification: Notification) {
        val viewCommand: ViewCommand<NotificationDetailsView> =
            ShowNotificationDetailsCommand(notification)
        // The command is recorded before the view check, so a call made while no view is attached
        // is still replayed on attach.
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNotificationDetails(notification)
        }
        // With OneExecutionStateStrategy this removes the command once delivered, so a reattached
        // view does not receive it again.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command of this class at the end of the queue,
     * so a reattached view gets one progress call rather than a backlog.
     */
    inner class ShowProgressCommand() : ViewCommand<NotificationDetailsView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NotificationDetailsView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val viewCommand: ViewCommand<NotificationDetailsView> = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class HideProgressCommand() : ViewCommand<NotificationDetailsView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NotificationDetailsView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val viewCommand: ViewCommand<NotificationDetailsView> = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
        ViewCommand<NotificationDetailsView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: NotificationDetailsView) {
            view.showMessage(id, isError)
        }
    }

    override fun showMessage(id: Int, isError: Boolean) {
        val viewCommand: ViewCommand<NotificationDetailsView> = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(id, isError)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The numeric suffix only tells the showMessage overloads apart; all three share the tag
     * "showMessage" and run once.
     */
    inner class ShowMessage1Command(val message: String, val isError: Boolean) :
        ViewCommand<NotificationDetailsView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: NotificationDetailsView) {
            view.showMessage(message, isError)
        }
    }

    override fun showMessage(message: String, isError: Boolean) {
        val viewCommand: ViewCommand<NotificationDetailsView> = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message, isError)
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowMessage2Command(
        val errorNumber: String, val id: Int,
        val isError: Boolean
    ) : ViewCommand<NotificationDetailsView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NotificationDetailsView) {
            view.showMessage(errorNumber, id, isError)
        }
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val viewCommand: ViewCommand<NotificationDetailsView> = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(errorNumber, id, isError)
        }
        viewCommands.afterApply(viewCommand)
    }
}
