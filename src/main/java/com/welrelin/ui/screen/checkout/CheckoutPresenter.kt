package com.welrelin.ui.screen.checkout

import com.welrelin.R
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.mvp.BasePresenter

/**
 * Presenter of the checkout host: loads the products of the cart being ordered, tells how far the
 * shown step is, and ends the checkout.
 *
 * @param isCredit the checkout was opened for a credit purchase, so it starts with the credit list
 * @param creditProgramId the credit program picked before the checkout opened, empty otherwise
 */
class CheckoutPresenter(
    private val analyticsManager: AnalyticsManager,
    isCredit: Boolean,
    creditProgramId: String,
    private val checkoutRepository: CheckoutRepository,
) : BasePresenter<CheckoutView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchIOCoroutine(
            { checkoutRepository.getBasketProducts(ServiceStorage.currentCartId) },
            { CheckoutData.orderProducts = it },
            { },
        )
    }

    /**
     * Progress in percent for the step shown: the steps of the current flow share the bar evenly
     * and the finished order fills it. A screen outside the flow gives 0.
     */
    fun getProgressByFragmentId(fragmentId: Int, isCredit: Boolean): Int {
        if (fragmentId == R.id.orderReadyFragment) return MAX_PROGRESS
        val steps = when {
            isCredit -> creditSteps
            CheckoutData.isPickUp -> pickUpSteps
            else -> deliverySteps
        }
        val index = steps.indexOfFirst { fragmentId in it }
        return if (index < 0) 0 else (index + 1) * MAX_PROGRESS / (steps.size + 1)
    }

    /**
     * The checkout is closing: a close before the order was placed counts as a cancelled checkout.
     * The checkout state starts over next time.
     */
    fun notifyCloseDialogImageButtonClicked() {
        if (CheckoutData.createdOrder == null) {
            analyticsManager.logEvent(AnalyticsManager.Event.CANCEL_CHECKOUT)
        }
        CheckoutData.reset()
    }

    fun showDeliveryMapEvent() {
        analyticsManager.logEvent(AnalyticsManager.Event.SHOW_DELIVERY_MAP)
    }

    private val deliverySteps = listOf(
        setOf(R.id.contactInformationFragment),
        setOf(R.id.citiesListFragment),
        setOf(R.id.deliveryMethodFragment),
        setOf(R.id.addressFragment, R.id.listPickupPointFragment, R.id.pickupPointFragment),
        setOf(R.id.paymentMethodFragment),
        setOf(R.id.creditFragment, R.id.creditDetailFragment),
        setOf(R.id.orderRegistrationFragment),
    )

    private val creditSteps = listOf(
        setOf(R.id.creditFragment),
        setOf(R.id.creditDetailFragment),
        setOf(R.id.contactInformationFragment),
        setOf(R.id.citiesListFragment),
        setOf(R.id.deliveryMethodFragment),
        setOf(R.id.addressFragment, R.id.listPickupPointFragment, R.id.pickupPointFragment),
        setOf(R.id.orderRegistrationFragment),
    )

    private val pickUpSteps = listOf(
        setOf(R.id.listPickupPointFragment, R.id.pickupPointFragment),
        setOf(R.id.cartFragment),
        setOf(R.id.contactInformationFragment),
        setOf(R.id.paymentMethodFragment),
        setOf(R.id.creditFragment, R.id.creditDetailFragment),
        setOf(R.id.orderRegistrationFragment),
    )

    companion object {
        private const val MAX_PROGRESS = 100
    }
}
