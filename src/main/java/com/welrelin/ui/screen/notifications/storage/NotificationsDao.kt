package com.welrelin.ui.screen.notifications.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.pojo.notification.Notification

@Dao
interface NotificationsDao {
	@Query("SELECT * FROM NOTIFICATION WHERE notificationId = :notificationId")
	suspend fun findById(notificationId: String): Notification

	@Query("SELECT * FROM NOTIFICATION ORDER BY receivingTime DESC")
	suspend fun selectAll(): List<Notification>

	/**
	 * REPLACE turns a conflicting insert into an overwrite; the read-marking methods rely on this
	 * to rewrite existing rows.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insert(notification: Notification): Long

	@Delete
	suspend fun delete(notifications: List<Notification>): Int

	@Query("DELETE FROM NOTIFICATION WHERE notificationId = :notificationId")
	suspend fun deleteById(notificationId: String): Int

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insertMany(notifications: List<Notification>)

	/**
	 * Every row sharing the earliest receivingTime is deleted, so ties remove more than one;
	 * returns the number removed.
	 */
	@Query("DELETE FROM NOTIFICATION WHERE receivingTime = (SELECT MIN(receivingTime) FROM NOTIFICATION)")
	suspend fun deleteOldestNotification(): Int

	@Query("DELETE FROM NOTIFICATION")
	suspend fun dropNotifications(): Int

	@Query("SELECT COUNT(*) FROM NOTIFICATION")
	suspend fun getNotificationsCount(): Long

	@Query("SELECT COUNT(*) FROM NOTIFICATION WHERE isSeen = 0")
	suspend fun getNewNotificationsCount(): Long

	/**
	 * The stored counter rises by one on each call, before the write happens.
	 */
	suspend fun saveNotification(notification: Notification): Long {
		SettingsStorage.notificationsCount += 1
		return insert(notification)
	}


	suspend fun setMessageReaded(messageId: String): Long {
		val notification = findById(messageId)
		if (!notification.isSeen) SettingsStorage.notificationsCount -= 1
		notification.isSeen = true
		return insert(notification)
	}

	suspend fun setMessageReaded(messages: List<Notification>): List<Notification> {

		// Counted before marking, so only rows not yet seen lower the counter; for 3 messages with
		// 1 already seen, it drops by 2.
		SettingsStorage.notificationsCount -= messages.count { !it.isSeen }
		messages.forEach { notification -> notification.isSeen = true }
		insertMany(messages)
		return selectAll()
	}

	suspend fun deleteNotificationAndGetNotificationsList(notificationId: String): List<Notification> {
		deleteById(notificationId)
		return selectAll()
	}

	suspend fun clearNotifications(notifications: List<Notification>): List<Notification> {
		// Uses the isSeen flags on the passed objects, not the stored rows.
		SettingsStorage.notificationsCount -= notifications.count { !it.isSeen }
		delete(notifications)
		return selectAll()
	}
}
