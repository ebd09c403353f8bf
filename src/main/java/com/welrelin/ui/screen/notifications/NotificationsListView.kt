/*
 * Lists the notification screen's view calls, which the presenter issues through
 * NotificationsListView$$State as queued commands.
 */
package com.welrelin.ui.screen.notifications

import com.welrelin.data.pojo.main.Router
import com.welrelin.data.pojo.notification.Notification
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Sets one-shot delivery as the default for the methods declared here.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface NotificationsListView : BaseView {
    fun showEmptyScreen(show: Boolean)
    fun openActionMode()
    fun updateActionMode()
    fun openNotification(notification: Notification, deepLink: Router?)
    fun openYoutubeNotification(notification: Notification)
    fun deleteNotification()
}
