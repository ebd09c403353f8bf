/*
 * Loads one order from OrdersListRepository and cancels it, showing the result through
 * DetailOrderView. Both calls run on an IO coroutine after showProgress; a successful cancel
 * chains into loadOrderData, so the progress dialog stays up until the reload ends. Failed
 * requests and a false cancel go to onError.
 */
package com.welrelin.ui.screen.profile.orders.detailOrder

import com.welrelin.R
import com.welrelin.ui.screen.profile.orders.OrdersListRepository
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.mvp.BasePresenter

class DetailOrderPresenter(
    private val repository: OrdersListRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<DetailOrderView>() {

    fun loadOrderData(orderId: Int) {
        viewState.showProgress()
        launchIOCoroutine(
            { repository.getOrderById(orderId) },
            { response ->
                viewState.hideProgress()
                // A response without data is treated like a failed request.
                response.data?.let { viewState.showData(it) }
                    ?: viewState.showMessage(R.string.error_try_again_later, true)
            },
            { onError() }
        )
    }

    /**
     * A successful cancel reloads the order, so the new status and buttons are shown.
     */
    fun cancelOrder(orderId: Int) {
        viewState.showProgress()
        launchIOCoroutine(
            { repository.cancelOrder(orderId) },
            { isCancelled ->
                if (isCancelled) loadOrderData(orderId) else onError()
            },
            { onError() }
        )
    }

    private fun onError() {
        viewState.hideProgress()
        viewState.showMessage(R.string.error_try_again_later, true)
    }
}
