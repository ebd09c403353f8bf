/*
 * Looks up a stored notification by message id through NotificationsDao and returns the DAO's
 * nullable result.
 */
package com.welrelin.ui.screen.notifications.detail

import com.welrelin.data.pojo.notification.Notification
import com.welrelin.ui.screen.notifications.storage.NotificationsDao

class NotificationDetailsRepository(
    var dao: NotificationsDao
) {

    suspend fun getNotificationDetails(messageId: String): Notification? {
        return dao.findById(messageId)
    }
}
