/*
 * Builds the last checkout step from the shared CheckoutData. On first attach it shows the stored
 * choices, loads the basket products if needed and the delivery price, and then asks for the
 * discounts. Every discount or bonus change ends in showPriceToPay, which sends the total to the
 * view. Placing an order, directly or with a Google Pay token, builds one CreateOrderRequest from
 * CheckoutData and this class's fields. On success the created order is stored in CheckoutData and
 * the ready screen opens; a failure ends in a snackbar or, for the corporate error, a dialog.
 */
package com.welrelin.ui.screen.checkout.order_registration

import com.welrelin.R
import com.welrelin.data.pojo.checkout.CreateOrderRequest
import com.welrelin.data.pojo.checkout.CreatedOrder
import com.welrelin.data.pojo.google_pay.Token
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.checkout.CheckoutRepository
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter
import com.welrelin.util.network.interceptors.CitrusInterceptorCallback

/**
 * Last step: the summary of everything chosen, the discounts and bonuses, and placing the order.
 */
class OrderRegistrationPresenter(
    private val checkoutRepository: CheckoutRepository,
    private val citrusInterceptorCallback: CitrusInterceptorCallback,
    private val analyticsManager: AnalyticsManager,
) : BasePresenter<OrderRegistrationView>() {

    /**
     * A single adapter lives as long as the presenter. It is handed to the view at once and filled
     * once the products are known.
     */
    private val productsAdapter = OrderRegistrationProductsAdapter()

    /**
     * Delivery price of the chosen city, delivery type and payment; 0 until known.
     */
    private var deliveryPrice = 0f

    /**
     * The coupon or promo code discount the server gave back last; 0 until known.
     */
    private var discount = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(productsAdapter)
        showChoices()
        // The progress covers the basket and delivery price load. It is hidden on success or by
        // onError.
        viewState.showProgress()
        launchIOCoroutine(
            {
                // Products already in CheckoutData are reused. An empty list is fetched again for
                // the current cart.
                if (CheckoutData.orderProducts.isEmpty()) {
                    CheckoutData.orderProducts = checkoutRepository.getBasketProducts(ServiceStorage.currentCartId)
                }
                // An order without a delivery type (a corporate one) has no delivery price.
                if (CheckoutData.deliveryType.id == 0) {
                    // A null result skips the delivery price.
                    null
                } else {
                    checkoutRepository.getDeliveryPrice(
                        CheckoutData.checkoutCity.id,
                        CheckoutData.deliveryType.id,
                        ServiceStorage.currentCartId,
                        CheckoutData.paymentType.id,
                    )
                }
            },
            { price ->
                viewState.hideProgress()
                productsAdapter.products = CheckoutData.orderProducts
                // With no price, deliveryPrice keeps its value (0 at first) and the delivery row
                // keeps its text.
                price?.let {
                    deliveryPrice = it.price
                    viewState.setDeliveryPrice(it)
                }
                // The total is shown first with the discount as it stands (0 on first attach),
                // then again when refreshDiscounts returns.
                showPriceToPay()
                refreshDiscounts()
            },
            { onError() },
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

    private fun showBonuses() = with(CheckoutData) {
        // Bonuses are offered only where the payment type allows them and the user has some.
        if (paymentType.canUseBonuses && availableBonuses > 0) {
            viewState.setAvailableBonusesValue(availableBonuses.toString())
            viewState.setBenefitsValue(availableBonuses.toString())
        } else {
            viewState.hideBenefits()
        }
    }

    /**
     * Asks the cart's discounts for the chosen coupon, promo code and bonus use, and shows them with
     * the bonuses the order can take.
     */
    fun refreshDiscounts() {
        launchIOCoroutine(
            {
                // An empty string stands for no chosen coupon or promo code.
                checkoutRepository.getBasketDiscounts(
                    CheckoutData.coupon.value?.id?.toString().orEmpty(),
                    CheckoutData.promoCode.value?.id?.toString().orEmpty(),
                )
            },
            { discount ->
                CheckoutData.currentCoupons = discount.coupons.toMutableList()
                // The server's bonus count replaces the stored one before showBonuses decides
                // whether the bonus rows stay.
                CheckoutData.availableBonuses = discount.bonuses
                showBonuses()
                // The chosen coupon takes its value from the server's coupon with the same id. If
                // the server list lacks it, the stored coupon is used.
                val coupon = CheckoutData.coupon.value?.let { chosen -> discount.coupons.find { it.id == chosen.id } ?: chosen }
                // The promo code the server returns wins over the stored one.
                val promoCode = discount.promoCode ?: CheckoutData.promoCode.value
                // Each value is cut to a whole number before the two are added. For example, a
                // coupon worth 99.9 and a code worth 50.5 give 99 + 50 = 149.
                val total = (coupon?.value ?: 0f).toInt() + (promoCode?.value ?: 0f).toInt()
                CheckoutData.totalDiscount.value = total
                // null tells the view that no coupon or code is chosen, so the spinner is cleared.
                // A chosen one worth 0 still shows.
                viewState.setCouponDiscount(if (coupon == null && promoCode == null) null else total)
                viewState.setDiscount(total)
                // Stored for showPriceToPay, which runs next.
                this.discount = total
                showPriceToPay()
            },
            { onError() },
        )
    }

    /**
     * The price to pay: the products (price is the price of one item, as the product rows show it)
     * and the delivery, less the discount and the bonuses when used.
     */
    private fun showPriceToPay() = with(CheckoutData) {
        // A payment type that takes no bonuses switches bonus use off in CheckoutData, so later
        // order requests also send no bonuses.
        if (!paymentType.canUseBonuses) isBonusesUsed = false
        val bonuses = if (isBonusesUsed) availableBonuses else 0
        // For example, two items at 500 and one at 300, with 80 delivery, 100 discount and 50
        // bonuses: 1000 + 300 + 80 - 100 - 50 = 1230. deliveryPrice is cut to a whole number
        // first.
        viewState.setOrderPrice(orderProducts.sumOf { it.price * it.count } + deliveryPrice.toInt() - discount - bonuses)
    }

    fun notifyUseBonusesChanged(isUsed: Boolean) {
        CheckoutData.isBonusesUsed = isUsed
        // The new discounts recompute the total, which subtracts the bonuses or leaves them out.
        refreshDiscounts()
    }

    fun notifyCommentChanged(comment: String) {
        // Only stored here; the text goes out with the order request.
        CheckoutData.userComment = comment
    }

    fun notifyPromoCodeApplied(promoCode: String, isApplied: Boolean) {
        // A code that was not applied is reported as an error.
        viewState.showAlertSnackbar(promoCode, !isApplied)
        refreshDiscounts()
    }

    fun notifyCreateOrderClicked() {
        viewState.hideScreenKeyboard()
        // onOrderCreated or onOrderError hides this progress again.
        viewState.showProgress()
        launchIOCoroutine(
            { checkoutRepository.createOrder(buildOrderRequest()) },
            { onOrderCreated(it) },
            { onOrderError(it) },
        )
    }

    fun notifyGooglePayClicked() {
        viewState.showProgress()
        launchIOCoroutine(
            { checkoutRepository.getGooglePayConfigFile() },
            { config ->
                viewState.hideProgress()
                // A null configuration leaves nothing to open the sheet with, so the generic error
                // is shown.
                if (config != null) viewState.showGooglePayDialog(config) else viewState.showSnackbar(R.string.error_try_again_later)
            },
            { onError() },
        )
    }

    /**
     * Google Pay has authorised the payment; the order is placed with its token.
     */
    fun notifyGooglePayTokenReceived(token: Token) {
        viewState.showProgress()
        launchIOCoroutine(
            { checkoutRepository.createGooglePayOrder(buildOrderRequest().apply { payment.token = token }) },
            { onOrderCreated(it) },
            { onOrderError(it) },
        )
    }

    private fun buildOrderRequest() = with(CheckoutData) {
        // The city is sent only if its id is not 0. The location is the address for courier
        // delivery and the department otherwise. Credit data goes only with a credit payment. When
        // both exist, the coupon wins over the promo code as the one discount sent.
        CreateOrderRequest(
            basketId = ServiceStorage.currentCartId.toString(),
            comment = userComment,
            contacts = contacts,
            delivery = CreateOrderRequest.Delivery(
                city = checkoutCity.takeIf { it.id != 0 },
                himselfRecipient = isUserRecipient,
                location = if (deliveryType.isCourierDelivery()) deliveryAddress else deliveryDepartment,
                recipient = recipient,
                type = deliveryType.id,
            ),
            items = orderProducts,
            payment = CreateOrderRequest.Payment(
                credit = creditProgram.takeIf { paymentType.isCredit },
                type = paymentType.id,
            ),
            discount = coupon.value ?: promoCode.value,
            useBonuses = isBonusesUsed,
            isCallback = isCallback,
            deliveryPrice = deliveryPrice.toInt(),
            bonuses = if (isBonusesUsed) availableBonuses else 0,
        )
    }

    private fun onOrderCreated(order: CreatedOrder) {
        viewState.hideProgress()
        // Stored before the navigation, because the ready screen reads the order from
        // CheckoutData.createdOrder.
        CheckoutData.createdOrder = order
        analyticsManager.logPurchaseSuccess(order, null, AnalyticsManager.OrderType.CHECKOUT)
        viewState.openThankingPage(order, ServiceStorage.currentCartId)
    }

    /**
     * Corporate prices the user may not have are refused with an error of their own, whose message
     * the corporate dialog shows.
     */
    private fun onOrderError(throwable: Throwable) {
        // Only an ApiException whose field is "corporate" gets the dialog. Every other failure
        // gets the generic snackbar.
        if (throwable is ApiException && throwable.field == CORPORATE_ERROR_FIELD) {
            viewState.hideProgress()
            viewState.showCorporateAccessDialog(throwable.message.orEmpty())
        } else {
            onError()
        }
    }

    /**
     * The shared failure path: it hides the progress and shows the generic "try again later"
     * message.
     */
    private fun onError() {
        viewState.hideProgress()
        viewState.showSnackbar(R.string.error_try_again_later)
    }

    companion object {
        private const val CORPORATE_ERROR_FIELD = "corporate"
    }
}
