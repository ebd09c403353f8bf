/*
 * Defines what the checkout order-ready screen can be told to show: the ordered products, contact,
 * delivery, payment and credit details, the gift and referral buttons, plus dialogs, messages and
 * navigation. A presenter calls these methods on the state class. That class forwards each call to
 * every attached view and stores it as a replayable command under the strategy set here.
 */
package com.welrelin.ui.screen.checkout.order_ready

import android.content.DialogInterface

import androidx.annotation.StringRes

import com.welrelin.data.pojo.navigation.DeepLink
import com.welrelin.ui.screen.checkout.order_registration.OrderRegistrationProductsAdapter

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each method keeps only its latest call per method name and replays it whenever a view attaches
 * again, for example after a configuration change. The one-shot methods (messages, opening a page,
 * a sheet or sign-in) run once instead.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface OrderReadyView : MvpView {
    fun setAdapter(orderRegistrationProductsAdapter: OrderRegistrationProductsAdapter)

    fun setContactInfo(userName: String, userPhone: String)

    fun setDeliveryMethod(deliveryTypeName: String, deliveryDepartmentName: String)

    fun setCourierDeliveryMethod(deliveryName: String, street: String, house: String, apartment: String)

    fun setPaymentMethod(paymentMethod: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openRedirectLink(url: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSnackbar(@StringRes messageId: Int)

    /**
     * Unlike the message methods, this uses the interface-wide replay strategy. The last dialog
     * shown is therefore shown again, with the same listener, each time a view attaches.
     */
    fun showInfoDialog(title: Int, message: Int, successListener: DialogInterface.OnClickListener)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestAuthentication(runnableAction: ((Boolean) -> Unit)?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToActivity(deepLink: DeepLink)

    /**
     * A later setPaymentMethod call does not remove this one, since each method keeps its own
     * latest call.
     */
    fun setCreditPaymentMethod(paymentsCount: Int, pricePerPayment: Int)

    fun showGiftButton(needShowGiftButton: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPresentBottomSheet()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(@StringRes id: Int, isError: Boolean = false)

    fun showReferralButton(needShow: Boolean, referralUrl: String)
}
