package com.welrelin.ui.screen.notifications.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.notification.Notification

/**
 * Rows match by notificationId; the check flag is not part of the data class, so it never counts
 * as a content change.
 */
class NotificationsDiffUtilCallback : DiffUtil.ItemCallback<Notification>() {

    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean =
        oldItem.notificationId == newItem.notificationId

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean =
        oldItem == newItem
}
