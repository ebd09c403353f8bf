/*
 * Forwards three suspend operations to NotificationsDao and copies each list the DAO returns into
 * a new ArrayList, so callers always receive a mutable list of their own.
 */
package com.welrelin.ui.screen.notifications

import com.welrelin.data.pojo.notification.Notification
import com.welrelin.ui.screen.notifications.storage.NotificationsDao

class NotificationsListRepository(var notificationsDao: NotificationsDao) {

    /**
     * The result is the list the DAO returns, not the argument passed in.
     */
    suspend fun clearNotifications(notifications: List<Notification>): ArrayList<Notification> {
        return ArrayList(notificationsDao.clearNotifications(notifications))
    }

    suspend fun getNotifications(): ArrayList<Notification> {
        return ArrayList(notificationsDao.selectAll())
    }

    suspend fun setMessageReaded(notifications: List<Notification>): ArrayList<Notification> =
        ArrayList(notificationsDao.setMessageReaded(notifications))
}
