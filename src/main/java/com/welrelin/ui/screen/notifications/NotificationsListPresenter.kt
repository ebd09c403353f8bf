package com.welrelin.ui.screen.notifications

import com.welrelin.R
import com.welrelin.data.pojo.notification.Notification
import com.welrelin.ui.screen.notifications.adapter.NotificationsListAdapter
import com.welrelin.util.mvp.BasePresenter

class NotificationsListPresenter(
    private val repository: NotificationsListRepository
) : BasePresenter<NotificationsListView>() {

    /**
     * The rows talk to the view state, so their clicks reach whichever fragment is attached.
     */
    val adapter = NotificationsListAdapter(viewState)

    fun loadNotifications() {
        viewState.showProgress()
        launchIOCoroutine(
            { repository.getNotifications() },
            { showNotifications(it) },
            { onError() }
        )
    }

    /**
     * The opened notification is marked read; the list is refreshed with the stored rows.
     */
    fun markAsRead(notification: Notification) {
        if (notification.isSeen) return
        launchIOCoroutine(
            { repository.setMessageReaded(listOf(notification)) },
            { showNotifications(it) },
            { onError() }
        )
    }

    /**
     * Deletes every checked row: the selection of the action mode, or the row swiped away.
     */
    fun deleteCheckedNotifications() {
        val checked = adapter.getSelectableItems()
        if (checked.isEmpty()) return
        viewState.showProgress()
        launchIOCoroutine(
            { repository.clearNotifications(checked) },
            { showNotifications(it) },
            { onError() }
        )
    }

    private fun showNotifications(notifications: List<Notification>) {
        viewState.hideProgress()
        adapter.submitList(notifications)
        viewState.showEmptyScreen(notifications.isEmpty())
    }

    private fun onError() {
        viewState.hideProgress()
        viewState.showMessage(R.string.error_try_again_later, true)
    }
}
