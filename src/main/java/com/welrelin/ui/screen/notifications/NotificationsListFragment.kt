/*
 * Shows the stored notifications as a list and lets the user open, select and delete them. The
 * presenter owns the adapter; the fragment attaches it to the RecyclerView, asks for a load once
 * the view exists, and answers view-state calls by toggling the empty screen, navigating, or
 * showing progress and snackbars. Multi-select runs through one contextual ActionMode kept in
 * actionMode. Opening it makes the adapter selectable, each selection change refreshes its title
 * and icons, and destroying it clears the selection and turns selecting off again.
 */
package com.welrelin.ui.screen.notifications

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.main.Router
import com.welrelin.data.pojo.notification.Notification
import com.welrelin.databinding.FragmentNotificationsBinding
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.util.extensions.getYoutubeVideoId
import com.welrelin.util.extensions.openYoutubeVideo
import com.welrelin.util.extensions.safeNavigate
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class NotificationsListFragment : BaseFragment(), NotificationsListView {

    private val binding by viewBinding(FragmentNotificationsBinding::bind)

    @InjectPresenter
    lateinit var presenter: NotificationsListPresenter

    @ProvidePresenter
    fun providePresenter(): NotificationsListPresenter = get()

    /**
     * Non-null only while the contextual mode is on screen; onDestroyActionMode sets it back to
     * null.
     */
    private var actionMode: ActionMode? = null

    override fun getLayoutResId(): Int = R.layout.fragment_notifications

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(bar.toolbar) {
                title = getString(R.string.notifications_title)
                setupBackButton { activity?.onBackPressed() }
            }
            // Reuses the adapter held by the presenter rather than making one per view.
            notificationsRecyclerView.adapter = presenter.adapter
            // The button leads to the system settings, so it only shows while notifications are off.
            activateNotificationsButton.visible(
                !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            )
            activateNotificationsButton.setOnClickListener {
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                )
            }
        }
        // Runs on every view creation, so coming back to this screen reloads the stored list.
        presenter.loadNotifications()
    }

    override fun onDestroyView() {
        // Finishing the mode runs onDestroyActionMode, which clears the selection before the view
        // goes away.
        actionMode?.finish()
        super.onDestroyView()
    }

    override fun showEmptyScreen(show: Boolean) {
        with(binding) {
            // Exactly one of the empty layout and the list is visible at a time.
            noNotificationsLayout.visible(show)
            notificationsRecyclerView.visible(!show)
        }
    }

    override fun openActionMode() {
        // A repeat call while the mode is open only refreshes its title and icons.
        if (actionMode != null) {
            updateActionMode()
            return
        }
        // Rows become checkable before the mode starts, so the first refresh already sees
        // selection state.
        presenter.adapter.selectable = true
        actionMode = binding.bar.toolbar.startActionMode(actionModeCallback)
        updateActionMode()
    }

    override fun updateActionMode() {
        // Returns quietly with no mode open, so selection callbacks may call this at any time.
        val mode = actionMode ?: return
        val adapter = presenter.adapter
        // With everything selected the title is a fixed text; otherwise it is filled with the size
        // of getSelectableItems, so three checked rows give the string with "3".
        mode.title = if (adapter.isSelectedAll()) getString(R.string.selected_all)
        else getString(R.string.selected_notification, adapter.getSelectableItems().size.toString())
        // The icon shows what the next tap does: deselect when all rows are selected, select all
        // otherwise.
        mode.menu.findItem(R.id.action_select_all)?.icon = ContextCompat.getDrawable(
            requireContext(),
            if (adapter.isSelectedAll()) R.drawable.ic_deselect_all else R.drawable.ic_select_all
        )
        mode.menu.findItem(R.id.action_delete)?.apply {
            // About 30% alpha while nothing is selected.
            icon?.alpha = if (adapter.isSelectedAtLeastOne()) 255 else 76
            // Disabled with nothing selected, so the delete action cannot fire on an empty
            // selection.
            isEnabled = adapter.isSelectedAtLeastOne()
        }
    }

    override fun openNotification(notification: Notification, deepLink: Router?) {
        // Marked read before leaving the list; markAsRead does nothing for a row already seen.
        presenter.markAsRead(notification)
        // A notification without a payload opens its own details.
        if (deepLink == null) {
            findNavController().safeNavigate(
                NotificationsListFragmentDirections.toNotificationDetail(notification.notificationId)
            )
        } else {
            (requireActivity() as MainActivity).navigateTo(deepLink, null)
        }
    }

    override fun openYoutubeNotification(notification: Notification) {
        presenter.markAsRead(notification)
        // A missing URL becomes an empty string before the video id is taken from it.
        requireActivity().openYoutubeVideo(notification.youtubeUrl.orEmpty().getYoutubeVideoId())
    }

    override fun deleteNotification() {
        presenter.deleteCheckedNotifications()
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // No snackbar once the view is destroyed, since requireView would throw.
        view ?: return
        BaseSnackBar.make(requireView(), id, 0).show()
    }

    private val actionModeCallback = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.notifications_action_menu, menu)
            return true
        }

        // Nothing to change here; updateActionMode edits the menu items directly.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = true

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            val adapter = presenter.adapter
            when (item.itemId) {
                R.id.action_select_all -> {
                    // Toggles: a full selection is cleared, any other selection becomes a full
                    // one.
                    if (adapter.isSelectedAll()) adapter.unSelectedAll() else adapter.selectedAll()
                    updateActionMode()
                }
                R.id.action_delete -> {
                    presenter.deleteCheckedNotifications()
                    // deleteCheckedNotifications reads the checked rows at once, so finishing the
                    // mode, which unselects everything, does not shrink what gets deleted.
                    mode.finish()
                }
            }
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // Cleared first so that later updateActionMode calls do nothing.
            actionMode = null
            presenter.adapter.unSelectedAll()
            presenter.adapter.selectable = false
        }
    }
}
