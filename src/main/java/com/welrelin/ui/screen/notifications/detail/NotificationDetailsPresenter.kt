/*
 * Loads one notification by id on an IO coroutine and shows it. A record that is not found and a
 * failed load both end in the same error message.
 */
package com.welrelin.ui.screen.notifications.detail

import com.welrelin.R
import com.welrelin.util.mvp.BasePresenter

class NotificationDetailsPresenter(
    private val repository: NotificationDetailsRepository
) : BasePresenter<NotificationDetailsView>() {

    fun loadNotification(messageId: String) {
        launchIOCoroutine(
            { repository.getNotificationDetails(messageId) },
            { notification ->
                if (notification != null) viewState.showNotificationDetails(notification)
                else viewState.showMessage(R.string.error_try_again_later, true)
            },
            { viewState.showMessage(R.string.error_try_again_later, true) }
        )
    }
}
