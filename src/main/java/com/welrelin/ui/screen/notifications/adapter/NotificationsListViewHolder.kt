/*
 * Binds one notification card and routes its touches to NotificationsListView, depending on
 * whether the list is in selection mode. The holder flips the Notification's isChecked flag
 * directly, so the adapter's selection queries see changes made here. Each change is followed by a
 * view callback that opens or refreshes the action mode. Outside selection mode, a tap opens the
 * notification and swiping stays enabled.
 */
package com.welrelin.ui.screen.notifications.adapter

import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.main.Router
import com.welrelin.data.pojo.notification.Notification
import com.welrelin.databinding.ItemNotificationCardBinding
import com.welrelin.ui.screen.notifications.NotificationsListView
import com.welrelin.util.extensions.loadImageWithRoundedCornersFromUrl
import com.welrelin.util.extensions.putValueOrHide
import com.welrelin.util.extensions.visible
import com.google.gson.Gson
import com.poovam.pinedittextfield.Util
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationsListViewHolder(
    override val binding: ItemNotificationCardBinding
) : BaseViewHolder<Notification>(binding) {

    internal fun bind(notification: Notification, notificationsListView: NotificationsListView, isSelectable: Boolean) {
        binding.apply {
            notificationTitleTextView.putValueOrHide(notification.messageTitle)
            notificationSubtitleTextView.putValueOrHide(notification.subTitle)
            // receivingTime is read as epoch milliseconds and formatted in the device's default
            // locale, with two spaces before the hour.
            notificationReceivingTimeTextView.putValueOrHide(
                SimpleDateFormat("dd MMMM yyyy  HH:mm", Locale.getDefault()).format(
                    Date(notification.receivingTime)
                )
            )
            checkBox.isChecked = notification.isChecked
            imageContainer.visible(!notification.imageUrl.isNullOrEmpty())
            notificationImageView.loadImageWithRoundedCornersFromUrl(notification.imageUrl.orEmpty(), 10f)
            checkContainer.visible(isSelectable)
            // Shift the content aside to make room for the checkbox in selection mode
            notificationDataContainer.translationX = if (isSelectable) Util.dpToPx(30f) else 0f
            // Swiping is off in selection mode, leaving taps to toggle checks.
            swipeContainer.isEnabledSwipe = !isSelectable
            foregroundContainer.setOnClickListener {
                if (isSelectable) {
                    notification.isChecked = !notification.isChecked
                    checkBox.isChecked = notification.isChecked
                    notificationsListView.updateActionMode()
                } else {
                    // A notification with a youtubeUrl opens as a video; otherwise customPayload's
                    // string form is parsed into a Router for navigation.
                    if (notification.youtubeUrl == null) {
                        notificationsListView.openNotification(
                            notification,
                            Gson().fromJson(notification.customPayload.toString(), Router::class.java)
                        )
                    } else {
                        notificationsListView.openYoutubeNotification(notification)
                    }
                }
            }
            checkBox.setOnClickListener {
                // Outside selection mode this click leaves isChecked untouched.
                if (!isSelectable) return@setOnClickListener
                notification.isChecked = !notification.isChecked
                notificationsListView.updateActionMode()
            }
            foregroundContainer.setOnLongClickListener {
                // A long press checks this row before opening action mode, so the mode starts with
                // it selected.
                notification.isChecked = true
                notificationsListView.openActionMode()
                true
            }
            deleteContainer.setOnClickListener {
                // Flips this row's isChecked before asking the view to delete, so the adapter's
                // checked items change with it.
                notification.isChecked = !notification.isChecked
                notificationsListView.deleteNotification()
            }
        }
    }
}
