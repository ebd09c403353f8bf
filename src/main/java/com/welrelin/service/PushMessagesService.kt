/*
 * Turns each incoming Firebase message into a Notification record, stores it through
 * NotificationsDao, and then posts it on a single channel. The record's id, through its hashCode,
 * keys both the tap intent and the posted notification.
 */
package com.welrelin.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welrelin.R
import com.welrelin.common.data.AppConstants
import com.welrelin.data.pojo.notification.Notification
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.notifications.storage.NotificationsDao
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject

/**
 * Receives the app's pushes: each is kept in the notifications inbox and shown; a tap opens
 * MainActivity with the "push" action, the deep link payload, the message id and the uuid.
 */
class PushMessagesService : FirebaseMessagingService() {

    /**
     * Resolved lazily from Koin on first use, which happens inside onMessageReceived.
     */
    private val notificationsDao: NotificationsDao by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // Tries the data payload's id, then the FCM message id, then the current time in
        // milliseconds, so every record gets an id.
        val messageId = data["messageId"] ?: message.messageId ?: System.currentTimeMillis().toString()
        // Title and body prefer the data payload, then the notification payload, then an empty
        // string.
        val title = data["title"] ?: message.notification?.title.orEmpty()
        val body = data["body"] ?: message.notification?.body.orEmpty()
        val notification = Notification(
            notificationId = messageId,
            receivingTime = System.currentTimeMillis(),
            messageTitle = title,
            subTitle = body,
            imageUrl = data["imageUrl"],
            customPayload = data["extraMsg"],
            uuid = data["uuid"],
        )
        // onMessageReceived runs on a worker thread, so the inbox is written before the notification shows
        runBlocking { notificationsDao.saveNotification(notification) }
        showNotification(notification)
    }

    private fun showNotification(notification: Notification) {
        // Without a NotificationManager nothing is shown, though the message is already saved to
        // the inbox.
        val manager = getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel(AppConstants.PUSH_CHANNEL_ID, AppConstants.PUSH_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
        )
        val intent = Intent(this, MainActivity::class.java).apply {
            action = "push"
            putExtra("extraMsg", notification.customPayload)
            putExtra("messageId", notification.notificationId)
            putExtra("uuid", notification.uuid)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // The id's hashCode as request code keeps separate messages' intents and extras apart.
        // FLAG_UPDATE_CURRENT refreshes the extras when the same id arrives again.
        val pendingIntent = PendingIntent.getActivity(
            this, notification.notificationId.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val built = NotificationCompat.Builder(this, AppConstants.PUSH_CHANNEL_ID)
            .setSmallIcon(R.drawable.push_citrus)
            .setContentTitle(notification.messageTitle)
            .setContentText(notification.subTitle)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // Uses the same hashCode as the request code, so a repeated id replaces its shown
        // notification instead of adding a second one.
        manager.notify(notification.notificationId.hashCode(), built)
    }
}
