/*
 * Shows one notification. Once the view exists, the fragment passes the message id from its
 * arguments to the presenter. The presenter answers through showNotificationDetails with the
 * loaded record, or through showMessage with an error text.
 */
package com.welrelin.ui.screen.notifications.detail

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.data.pojo.notification.Notification
import com.welrelin.databinding.FragmentNotificationDetailsBinding
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.putValueOrHide
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationDetailsFragment : BaseFragment(), NotificationDetailsView {

    private val binding by viewBinding(FragmentNotificationDetailsBinding::bind)

    @InjectPresenter
    lateinit var presenter: NotificationDetailsPresenter

    @ProvidePresenter
    fun providePresenter(): NotificationDetailsPresenter = get()

    override fun getLayoutResId(): Int = R.layout.fragment_notification_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.appBar.toolbar) {
            title = getString(R.string.notifications_title)
            setupBackButton { activity?.onBackPressed() }
        }
        // The graph argument, or the extra of a push opened without a payload.
        presenter.loadNotification(arguments?.getString(ARG_MESSAGE_ID).orEmpty())
    }

    override fun showNotificationDetails(notification: Notification) {
        with(binding) {
            title.putValueOrHide(notification.messageTitle)
            subtitle.putValueOrHide(notification.subTitle)
            // Same format as the list rows.
            receivingTime.text = SimpleDateFormat("dd MMMM yyyy  HH:mm", Locale.getDefault())
                .format(Date(notification.receivingTime))
            // Hidden when the URL is null or empty; loadImageFromUrl is still called with that
            // value.
            notificationImage.visible(!notification.imageUrl.isNullOrEmpty())
            notificationImage.loadImageFromUrl(notification.imageUrl)
        }
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // No snackbar once the view is destroyed, since requireView would throw.
        view ?: return
        BaseSnackBar.make(requireView(), id, 0).show()
    }

    companion object {
        /**
         * Argument key; when it is absent, an empty id reaches the presenter.
         */
        private const val ARG_MESSAGE_ID = "messageId"
    }
}
