/*
 * Room entity for a received notification, keyed by notificationId, with a seen flag and optional
 * image, payload, YouTube link and uuid.
 */
package com.welrelin.data.pojo.notification

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class Notification(
    @PrimaryKey
    val notificationId: String = "",
    val receivingTime: Long = 0L,
    var isSeen: Boolean = false,
    val messageTitle: String = "",
    val subTitle: String = "",
    val imageUrl: String?,
    val customPayload: String?,
    var youtubeUrl : String? = null,
    var uuid: String?,
) {
    /**
     * Room ignores this selection flag, so it is never stored.
     */
    @Ignore
    var isChecked = false
}
