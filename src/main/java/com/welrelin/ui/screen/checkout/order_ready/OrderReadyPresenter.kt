package com.welrelin.ui.screen.checkout.order_ready

import androidx.core.os.bundleOf
import com.welrelin.R
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.pojo.checkout.CreatedOrder
import com.welrelin.data.pojo.navigation.DeepLink
import com.welrelin.data.pojo.navigation.Screen
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.checkout.order_registration.OrderRegistrationProductsAdapter
import com.welrelin.util.mvp.BasePresenter

/**
 * The placed order: what was bought and how, the online payment when the order needs one, the
 * gift and referral offers, and the rating of the checkout.
 */
class OrderReadyPresenter(
    private val orderRepository: OrderRepository,
) : BasePresenter<OrderReadyView>() {

    private val order: CreatedOrder get() = CheckoutData.createdOrder ?: CreatedOrder()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(
            OrderRegistrationProductsAdapter().apply {
                products = order.purchasedProducts.ifEmpty { CheckoutData.orderProducts }
            },
        )
        showChoices()
        viewState.showReferralButton(!order.referralUrl.isNullOrEmpty(), order.referralUrl.orEmpty())
        // An order paid online goes on to the payment page.
        if (order.redirectUrl.isNotEmpty()) viewState.openRedirectLink(order.redirectUrl)
        launchIOCoroutine(
            { orderRepository.isPromoAndGiftAvailable() },
            { viewState.showGiftButton(it.is_promo_available && it.userCanGetGift) },
            { viewState.showGiftButton(false) },
        )
    }

    private fun showChoices() = with(CheckoutData) {
        viewState.setContactInfo(contacts.name, contacts.phone)
        val address = deliveryAddress
        if (deliveryType.isCourierDelivery() && address != null) {
            viewState.setCourierDeliveryMethod(deliveryType.name, address.street.toString(), address.house, address.apartment)
        } else {
            viewState.setDeliveryMethod(deliveryType.name, deliveryDepartment?.name.orEmpty())
        }
        val payment = creditProgram.currentPayment
        if (paymentType.isCredit && payment != null) {
            viewState.setCreditPaymentMethod(payment.count, payment.pricePerPayment)
        } else {
            viewState.setPaymentMethod(paymentType.name)
        }
    }

    /**
     * rate is the id of the chosen emoji, 1 (very uncomfortable) to 5 (very comfortable).
     */
    fun notifyRateSelected(rate: Int) {
        launchIOCoroutine(
            { orderRepository.sendCheckoutRateAnswer(rate) },
            { },
            { viewState.showMessage(R.string.error_try_again_later, true) },
        )
    }

    /**
     * The gift needs a signed-in user; a guest signs in first.
     */
    fun notifyGiftButtonClicked() {
        if (UserCredentialsStorage.isAuthorized()) {
            viewState.showPresentBottomSheet()
        } else {
            viewState.requestAuthentication { isAuthorized -> if (isAuthorized) viewState.showPresentBottomSheet() }
        }
    }

    fun notifyTrackOrderClicked() {
        viewState.navigateToActivity(DeepLink(Screen.Order, bundleOf(ARG_ORDER_ID to order.orderId)))
    }

    companion object {
        /**
         * The argument the order detail screen reads.
         */
        private const val ARG_ORDER_ID = "orderId"
    }
}
