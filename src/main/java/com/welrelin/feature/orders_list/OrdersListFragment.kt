/*
 * Hosts the orders list Compose screen, reading state from the Koin-injected view model and
 * forwarding most user actions straight to it. Payment and referral sharing are handled in the
 * fragment itself because both launch other activities. Payment opens a web view activity for a
 * result, and sharing opens a system chooser with plain text.
 */
package com.welrelin.feature.orders_list

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.welrelin.common.ui.ComposeFragment
import com.welrelin.feature.payment.WebViewPaymentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrdersListFragment : ComposeFragment<OrdersListViewModel>() {
    override val viewModel by viewModel<OrdersListViewModel>()

    @Composable
    override fun ScreenContent() {
        // Delegated from the view model's state flow, so each new emission recomposes the screen
        // with the latest snapshot.
        val state by viewModel.state.collectAsState()
        OrdersListScreen(
            state = state,
            onBackPressed = viewModel::onBackClicked,
            onFilterClicked = viewModel::onFilterClicked,
            onOrderClicked = viewModel::onOrderClicked,
            onPayClicked = { openPayment(it.id.toInt()) },
            onCompletePreorderClicked = { viewModel.onFinishPreorderClicked(it) },
            onLoadMore = viewModel::fetchNextPage,
            onShareReferralClicked = { shareReferralLink(it.referrerLink) }
        )
    }

    fun openPayment(id: Int) {
        val context = requireContext()
        // Started for a result under request code 1, so any result handling must check that same
        // code.
        startActivityForResult(WebViewPaymentActivity.startingIntentForOrderPayment(context, id), 1)
    }

    fun shareReferralLink(referralLink: String?) {
        startActivity(Intent.createChooser(Intent().apply {
            action = Intent.ACTION_SEND
            // The link may be null, in which case the extra is put as null text.
            putExtra(Intent.EXTRA_TEXT, referralLink)
            type = ("text/plain")
        }, getString(R.string.share_txt)))
    }

}
