/*
 * Loads the delivery types for the checkout city and the current cart into an adapter the
 * presenter owns. It keeps the next button in step with the list selection. On next it stores the
 * chosen type in CheckoutData, logs it to analytics, and sends the view to the following screen.
 * The adapter lives as long as the presenter and is handed to each view through setAdapter, so it
 * survives fragment recreation. A type already stored in CheckoutData is preselected once the list
 * loads.
 */
package com.welrelin.ui.screen.checkout.delivery_method

import androidx.core.os.bundleOf
import com.welrelin.R
import com.welrelin.data.pojo.checkout.DeliveryType
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.checkout.CheckoutRepository
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.mvp.BasePresenter

/**
 * Delivery step: the ways the chosen city can get the cart. A courier needs an address next, any
 * other way a pick-up point.
 */
class DeliveryMethodPresenter(
    private val checkoutRepository: CheckoutRepository,
    private val analyticsManager: AnalyticsManager,
) : BasePresenter<DeliveryMethodView>(), DeliveryMethodItemCallback {

    /**
     * Row taps come back to this presenter's onClick.
     */
    private val adapter = DeliveryMethodAdapter().also { it.deliveryMethodItemCallback = this }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(adapter)
        // Next stays disabled until a type is selected.
        viewState.setNextButtonEnabled(false)
        viewState.showProgress()
        launchIOCoroutine(
            { checkoutRepository.getDeliveryTypes(CheckoutData.checkoutCity.id, ServiceStorage.currentCartId.toString()) },
            { onDeliveryTypesLoaded(it) },
            {
                // On failure the adapter gets no data and next stays disabled; only an error
                // message is shown.
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            },
        )
    }

    private fun onDeliveryTypesLoaded(deliveryTypes: List<DeliveryType>) {
        viewState.hideProgress()
        adapter.setData(deliveryTypes)
        viewState.showEmptyList(deliveryTypes.isEmpty())
        // The type chosen earlier in this checkout stays selected.
        val position = deliveryTypes.indexOfFirst { it.id == CheckoutData.deliveryType.id }
        // indexOfFirst gives -1 when no loaded type has the stored id, and then nothing is
        // selected. Going through onClick also enables next.
        if (position >= 0) onClick(position)
    }

    override fun onClick(position: Int) {
        adapter.selectedProductPosition = position
        // Next is enabled for any position other than DEFAULT_SELECTION.
        viewState.setNextButtonEnabled(adapter.selectedProductPosition != DeliveryMethodAdapter.DEFAULT_SELECTION)
    }

    fun notifyNextButtonClicked() {
        // getOrNull returns null for DEFAULT_SELECTION or an index past the list, so in that case
        // the click does nothing.
        val deliveryType = adapter.deliveryTypes.getOrNull(adapter.selectedProductPosition) ?: return
        // The type is stored before navigating, so the next screen reads it from CheckoutData.
        CheckoutData.deliveryType = deliveryType
        analyticsManager.logEvent(
            AnalyticsManager.Event.SELECT_DELIVERY_METHOD,
            bundleOf(AnalyticsManager.DELIVERY_METHOD_NAME to deliveryType.name),
        )
        if (deliveryType.isCourierDelivery()) viewState.openAddress() else viewState.openPickupPoints()
    }
}
