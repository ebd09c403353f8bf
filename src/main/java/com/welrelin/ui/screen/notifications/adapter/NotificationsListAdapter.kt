/*
 * Feeds notifications to a RecyclerView through ListAdapter, which diffs submitted lists with
 * NotificationsDiffUtilCallback. Selection state lives in each Notification's own isChecked flag.
 * Each bound holder gets the shared NotificationsListView and the current selectable flag.
 */
package com.welrelin.ui.screen.notifications.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welrelin.data.pojo.notification.Notification
import com.welrelin.databinding.ItemNotificationCardBinding
import com.welrelin.ui.screen.notifications.NotificationsListView

class NotificationsListAdapter(
    private val notificationsListView: NotificationsListView
) : ListAdapter<Notification, NotificationsListViewHolder>(NotificationsDiffUtilCallback()) {

    /**
     * Changing selection mode rebinds every row, so each holder picks up the new flag, checkbox
     * visibility and content shift.
     */
    var selectable: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsListViewHolder {
        val binding = ItemNotificationCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationsListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationsListViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is NotificationsListViewHolder -> {
                holder.bind(item, notificationsListView, selectable)
            }
        }
    }

    fun getSelectableItems() = currentList.filter { it.isChecked }

    /**
     * True when every item is checked; an empty list also counts, since 0 equals 0.
     */
    fun isSelectedAll() = getSelectableItems().size == itemCount

    fun selectedAll() {
        // Flags change on the existing Notification objects without submitting a new list, so a
        // full rebind is needed to refresh the checkboxes.
        currentList.forEach { it.isChecked = true }
        notifyDataSetChanged()
    }

    fun isSelectedAtLeastOne() = currentList.any { it.isChecked }

    fun unSelectedAll() {
        currentList.forEach { it.isChecked = false }
        notifyDataSetChanged()
    }

}
