/*
 * Loads the streets served for the checkout's city and delivery type, checks the entered address
 * against them, and saves the address into the shared CheckoutData before moving on.
 * onFirstViewAttach prefills any stored address and starts the load. notifyNextButtonClicked
 * matches against the loaded list, so no street can pass before the list arrives or after a failed
 * load.
 */
package com.welrelin.ui.screen.checkout.address

import com.welrelin.R
import com.welrelin.data.pojo.checkout.DeliveryAddress
import com.welrelin.data.pojo.checkout.DeliveryStreet
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.checkout.delivery.DeliverySelectionRepository
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.mvp.BasePresenter

/**
 * Courier address step: a street the courier serves in the chosen city, a house and an apartment.
 */
class AddressPresenter(
    private val deliverySelectionRepository: DeliverySelectionRepository,
    private val analyticsManager: AnalyticsManager,
) : BasePresenter<AddressView>() {

    private var streets = listOf<DeliveryStreet>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The prefill is sent before the load starts, so a stored address shows even when the
        // street list fails to load.
        CheckoutData.deliveryAddress?.let { viewState.setAddress(it) }
        viewState.showProgress()
        launchIOCoroutine(
            { deliverySelectionRepository.getStreetsForCity(CheckoutData.checkoutCity.id, CheckoutData.deliveryType.id) },
            {
                viewState.hideProgress()
                streets = it
                viewState.setStreets(it)
            },
            {
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            },
        )
    }

    /**
     * The street must be one of the list, as shown there. A credit order has its payment already,
     * so it goes on to the order summary.
     */
    fun notifyNextButtonClicked(streetText: String, house: String, apartment: String) {
        // The match is exact and case-sensitive on toString() after the input is trimmed: for a
        // street shown as "Oak Lane", " Oak Lane " matches but "oak lane" does not.
        val street = streets.firstOrNull { it.toString() == streetText.trim() }
        val isHouseValid = house.isNotBlank()
        // Errors are set or cleared on every press, before the early return.
        viewState.showFieldErrors(street != null, isHouseValid)
        if (street == null || !isHouseValid) return

        CheckoutData.deliveryAddress = DeliveryAddress(
            apartment = apartment.trim(),
            house = house.trim(),
            deliveryTypeId = CheckoutData.deliveryType.id,
            street = street,
            deliveryPrice = CheckoutData.deliveryType.deliveryPrice.description,
        )
        // A courier address replaces any department chosen earlier, so CheckoutData holds only one
        // delivery target.
        CheckoutData.deliveryDepartment = null
        analyticsManager.logEvent(AnalyticsManager.Event.ADD_ADDRESS_INFO)
        if (CheckoutData.isCredit) viewState.openOrderRegistration() else viewState.openPaymentMethod()
    }
}
