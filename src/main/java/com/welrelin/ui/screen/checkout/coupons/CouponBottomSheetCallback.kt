package com.welrelin.ui.screen.checkout.coupons

import android.os.Parcelable

/**
 * How the coupons sheet tells the order summary what was chosen. It travels in the sheet's
 * arguments, hence Parcelable.
 */
interface CouponBottomSheetCallback : Parcelable {

    fun onCouponChanged()

    fun onPromoCodeApplied(promoCode: String, isApplied: Boolean)
}
