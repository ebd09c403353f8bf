package com.welrelin.ui.screen.notifications.detail

import com.welrelin.data.pojo.notification.Notification
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Applies to methods declared here; inherited BaseView commands keep their own strategies.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface NotificationDetailsView : BaseView {

	/**Show details of current notification message */
	fun showNotificationDetails(notification: Notification)
}
