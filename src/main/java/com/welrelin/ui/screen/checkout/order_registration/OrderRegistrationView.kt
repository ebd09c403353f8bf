/*
 * Declares every call a presenter makes to draw the order registration screen: prices, contact,
 * delivery and payment details, discounts and bonuses, progress, snackbars and dialogs. The view
 * state class implements this same interface and queues each call, so a view that attaches later
 * gets the screen state replayed. The three one-shot methods run once and are not replayed.
 */
package com.welrelin.ui.screen.checkout.order_registration

import androidx.annotation.StringRes
import com.welrelin.data.pojo.checkout.CreatedOrder
import com.welrelin.data.pojo.checkout.DeliveryType
import com.welrelin.data.pojo.google_pay.configuration.Data
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The strategy applies to every method not annotated otherwise. The view state keeps only the
 * latest call per command tag and replays it to each view that attaches; one-shot methods run once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface OrderRegistrationView : MvpView {

    fun setOrderPrice(price: Int)

    /**
     * Overloaded three ways, taking a Float, a DeliveryType.DeliveryPrice or a String. The view
     * state records all three under the one command tag "setDeliveryPrice".
     */
    fun setDeliveryPrice(price: Float)

    fun setDeliveryPrice(price: DeliveryType.DeliveryPrice)

    fun setDeliveryPrice(price: String)

    fun setContactInfo(userName: String, userPhone: String)

    fun setDeliveryMethod(deliveryTypeName: String, deliveryDepartmentName: String)

    fun setPaymentMethod(paymentMethod: String)

    fun showProgress()

    fun hideProgress()

    fun setAdapter(orderRegistrationProductsAdapter: OrderRegistrationProductsAdapter)

    /**
     * A null discount is allowed and is passed through to the view unchanged.
     */
    fun setCouponDiscount(discount: Int?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openThankingPage(data: CreatedOrder, cartId: Int)

    fun setBenefitsValue(value: String)

    fun setAvailableBonusesValue(value: String)

    fun setDiscount(discount: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSnackbar(@StringRes messageId: Int)

    fun setCourierDeliveryMethod(
        deliveryName: String,
        street: String,
        house: String,
        apartment: String
    )

    fun setCreditPaymentMethod(
        paymentsCount: Int,
        pricePerPayment: Int
    )

    /**
     * isError defaults to false, so callers that pass only promoCode get the non-error form.
     * Unlike showSnackbar, this method keeps the default strategy and is therefore replayed.
     */
    fun showAlertSnackbar(
        promoCode: String?,
        isError: Boolean = false
    )

    fun hideScreenKeyboard()

    fun hideBenefits()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGooglePayDialog(googlePayConfig: Data)

    fun showCorporateAccessDialog(message: String)
}
