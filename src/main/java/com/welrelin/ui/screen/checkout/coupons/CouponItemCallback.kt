/*
 * Lets a coupon row report the list position the user tapped.
 */
package com.welrelin.ui.screen.checkout.coupons

interface CouponItemCallback {
    fun onItemClick(position: Int)
}
