package com.welrelin.ui.screen.checkout.list_pickup_point

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.welrelin.R
import com.welrelin.data.pojo.checkout.CheckoutCity
import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.data.pojo.checkout.DeliveryType
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.places.PlaceType
import com.welrelin.ui.screen.places.newPlaces.MapActivityRepository
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.mvp.BasePresenter

/**
 * Pick-up step: the points of the chosen delivery type in the chosen city. For a pick-up-today
 * order these are the shops of the user's city that have the product, those ready today first.
 */
class ListPickupPointPresenter(
    private val mapActivityRepository: MapActivityRepository,
    private val analyticsManager: AnalyticsManager,
) : BasePresenter<ListPickupPointView>(), ListPickupPointCallback {

    private val adapter = ListPickupPointAdapter().also { it.listPickupPointCallback = this }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(adapter)
        viewState.setNextButtonEnabled(false)
        viewState.showProgress()
        launchIOCoroutine(
            {
                if (CheckoutData.isPickUp) {
                    withTitles(mapActivityRepository.getDeliverySelfToday(CheckoutData.productId))
                } else {
                    val deliveryTypeId = CheckoutData.deliveryType.id
                    mapActivityRepository.getDeliveryPoints(
                        CheckoutData.checkoutCity.id,
                        PlaceType.valueOf(deliveryTypeId),
                        deliveryTypeId,
                    )
                }
            },
            { onPointsLoaded(it) },
            {
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            },
        )
    }

    /**
     * Puts a title row before the points ready today and one before the others.
     */
    private fun withTitles(points: List<DeliveryDepartment>): List<DeliveryDepartment> {
        val (today, later) = points.partition { it.isDeliverySelfToday }
        return buildList {
            if (today.isNotEmpty()) {
                add(DeliveryDepartment(id = TITLE_PICKUP_TODAY, adapterType = ListPickupPointAdapter.PICKUP_TODAY))
                addAll(today)
            }
            if (later.isNotEmpty()) {
                add(DeliveryDepartment(id = TITLE_CHECK_TIMING, adapterType = ListPickupPointAdapter.CHECK_TIMING))
                addAll(later)
            }
        }
    }

    private fun onPointsLoaded(points: List<DeliveryDepartment>) {
        viewState.hideProgress()
        adapter.setData(points)
        viewState.showEmptyList(points.isEmpty())
        // The point chosen earlier in this checkout stays selected.
        val position = points.indexOfFirst { it.id == CheckoutData.deliveryDepartment?.id }
        if (position >= 0) onItemClick(position)
    }

    /**
     * The point is kept at once, so the map of the same step shows it too.
     */
    override fun onItemClick(position: Int) {
        if (adapter.pointList[position].adapterType != ListPickupPointAdapter.ITEM) return
        adapter.selectedPointPosition = position
        val point = adapter.pointList.firstOrNull { it.id == adapter.selectedPointId }
        CheckoutData.deliveryDepartment = point
        viewState.setNextButtonEnabled(point != null)
    }

    fun notifyNextButtonClicked() {
        val point = adapter.pointList.firstOrNull { it.id == adapter.selectedPointId } ?: return
        selectPoint(point)
        analyticsManager.logEvent(
            AnalyticsManager.Event.ADD_SHIPPING_INFO,
            bundleOf(AnalyticsManager.SHIPPING_TIER to CheckoutData.deliveryType.name),
        )
        viewState.openNextStep(nextDirections())
    }

    companion object {
        private const val TITLE_PICKUP_TODAY = "TITLE_PICKUP_TODAY"
        private const val TITLE_CHECK_TIMING = "TITLE_CHECK_TIMING"

        /**
         * Stores the point as the order's delivery. A pick-up-today order has no delivery step, so
         * it is picked up from a shop of the user's city.
         */
        fun selectPoint(point: DeliveryDepartment) {
            if (CheckoutData.isPickUp) {
                if (CheckoutData.deliveryType.id == 0) CheckoutData.deliveryType = DeliveryType(id = PlaceType.CITRUS.id.first())
                if (CheckoutData.checkoutCity.id == 0) CheckoutData.checkoutCity = CheckoutCity(id = UserInfoStorage.userCityId)
            }
            point.deliveryTypeId = CheckoutData.deliveryType.id
            point.deliveryPrice = CheckoutData.deliveryType.deliveryPrice.description
            CheckoutData.deliveryDepartment = point
        }

        /**
         * Pick-up today shows the cart next when the list came first, otherwise the contacts; a
         * credit order already has its payment, any other order chooses it next.
         */
        fun nextDirections(): NavDirections = when {
            CheckoutData.isPickUp && CheckoutData.isFirsDeliveryList ->
                ListPickupPointFragmentDirections.actionListPickupPointFragmentToCartFragment()
            CheckoutData.isPickUp -> ListPickupPointFragmentDirections.actionListPickupPointFragmentToContactInformationFragment()
            CheckoutData.isCredit -> ListPickupPointFragmentDirections.actionListPickupPointFragmentToOrderRegistrationFragment()
            else -> ListPickupPointFragmentDirections.actionListPickupPointFragmentToPaymentMethodFragment()
        }
    }
}
