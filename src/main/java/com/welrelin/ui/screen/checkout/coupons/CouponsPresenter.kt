package com.welrelin.ui.screen.checkout.coupons

import com.welrelin.R
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.checkout.CheckoutRepository
import com.welrelin.util.mvp.BasePresenter

/**
 * The coupons sheet of the order summary: one coupon from the cart's list, or a promo code typed
 * in. The choice is kept in CheckoutData and reported through the callback.
 */
class CouponsPresenter(
    private val checkoutRepository: CheckoutRepository,
    private val couponBottomSheetCallback: CouponBottomSheetCallback,
) : BasePresenter<CouponsView>(), CouponItemCallback {

    private val adapter = CouponsAdapter().also { it.couponItemCallback = this }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(adapter)
        viewState.showProgress()
        launchIOCoroutine(
            { checkoutRepository.getBasketDiscounts("", "") },
            { discount ->
                viewState.hideProgress()
                CheckoutData.currentCoupons = discount.coupons.toMutableList()
                adapter.setData(discount.coupons)
                if (discount.coupons.isEmpty()) viewState.showEmptyListLayout() else viewState.hideEmptyListLayout()
            },
            {
                viewState.hideProgress()
                viewState.showEmptyListLayout()
                viewState.showMessage(R.string.error_try_again_later, true)
            },
        )
    }

    override fun onItemClick(position: Int) {
        adapter.selectedPosition = position
    }

    /**
     * The coupon selected in the list, or none, becomes the order's coupon.
     */
    fun notifyDoneButtonClicked() {
        CheckoutData.coupon.value = adapter.coupons.getOrNull(adapter.selectedPosition)
        // An order takes one discount (CreateOrderRequest.discount): a coupon replaces the promo code.
        if (CheckoutData.coupon.value != null) CheckoutData.promoCode.value = null
        couponBottomSheetCallback.onCouponChanged()
        viewState.dismissDialog()
    }

    /**
     * The code counts once the cart's discounts come back with a promo code for it.
     */
    fun notifyApplyButtonClicked(promoCode: String) {
        if (promoCode.isEmpty()) return
        viewState.showProgress()
        launchIOCoroutine(
            { checkoutRepository.getBasketDiscounts("", promoCode) },
            { discount ->
                viewState.hideProgress()
                val applied = discount.promoCode
                if (applied != null) {
                    // One discount an order: the promo code replaces the coupon.
                    CheckoutData.promoCode.value = applied
                    CheckoutData.coupon.value = null
                }
                couponBottomSheetCallback.onPromoCodeApplied(promoCode, applied != null)
                if (applied != null) viewState.dismissDialog()
            },
            {
                viewState.hideProgress()
                couponBottomSheetCallback.onPromoCodeApplied(promoCode, false)
            },
        )
    }
}
