/*
 * Room database holding the notification table and exposing its DAO.
 */
package com.welrelin.data.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import com.welrelin.data.pojo.notification.Notification
import com.welrelin.ui.screen.notifications.storage.NotificationsDao

@Database(entities = [Notification::class], version = 5)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates this accessor, through which notification queries are made.
     */
    abstract val notificationsDao: NotificationsDao
}
