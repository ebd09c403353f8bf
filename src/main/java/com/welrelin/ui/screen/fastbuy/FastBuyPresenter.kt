/*
 * Presenter for the quick-purchase bottom sheet. checkoutOneClick and cancelOrder show progress,
 * then run a FastBuyRepository call through launchIOCoroutine with a success handler and an error
 * handler. A successful checkout clears the locally stored cart and resets
 * ServiceStorage.currentCartId, which the repository reads on the next checkout.
 */
package com.welrelin.ui.screen.fastbuy

import com.welrelin.R
import com.welrelin.common.data.util.ContextKeeper
import com.welrelin.data.pojo.orders.Order
import com.welrelin.data.preferences.CartStorage
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.extensions.showBaseDialog
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

class FastBuyPresenter(
    private val mAnalyticsManager: AnalyticsManager,
    private val fastBuyRepository: FastBuyRepository,
    private val orderId: Int
) : BasePresenter<FastBuyView>() {
    /**
     * Progress is hidden before the null check, so a null order still ends the spinner but leaves
     * the cart untouched.
     */
    fun handleFastBuySuccess(order: Order?) {
        viewState.hideProgress()

        order ?: return

        //clear local cart
        CartStorage.clear()
        // Zero is written after the cart is cleared. checkoutOneClick sends this id, so a later
        // checkout sends 0 until something sets it again.
        ServiceStorage.currentCartId = 0

        //set order
        viewState.updateFastBuyBottomSheet(order)

        mAnalyticsManager.logPurchaseSuccess(order, null, AnalyticsManager.OrderType.QUICK_ORDER_SHEET)
    }

    fun handleError(error: Throwable) {
        error.printStackTrace()
        viewState.hideProgress()

        if (error is ApiException) {
            // Codes other than 20003 show the server message, or an empty string when the error
            // has none.
            when (error.code) {
                // corporate price is not available for this order
                20003 -> viewState.showBaseDialog(
                    ContextKeeper.appContext.getString(R.string.corporate_price_is_not_available),
                    error.message,
                    R.string.txt_close,
                    null
                )
                else -> viewState.showMessage(error.message ?: "")
            }
        } else {
            viewState.showMessage(R.string.error_try_again_later)
        }
    }

    fun cancelOrder() {
        viewState.showProgress()
        launchIOCoroutine(
            { fastBuyRepository.cancelOrder(orderId) },
            {
                // The Boolean from cancelOrder is not inspected here: the sheet closes whenever
                // the call completes without throwing, and on failure it stays open.
                viewState.hideProgress()
                viewState.closeBottomSheet()
            },
            {
                it.printStackTrace()

                viewState.hideProgress()
            }
        )
    }

    fun checkoutOneClick(phone: String) {
        viewState.showProgress()

        launchIOCoroutine(
            { fastBuyRepository.checkoutOneClick(phone) },
            { order -> handleFastBuySuccess(order) },
            { error -> handleError(error) }
        )
    }
}
