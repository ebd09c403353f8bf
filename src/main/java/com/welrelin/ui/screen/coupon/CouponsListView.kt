/*
 * Coupon list screen callbacks beyond BaseView: filter title, deep-link hand-off, empty state and
 * coupon details.
 */
package com.welrelin.ui.screen.coupon

import com.welrelin.data.pojo.coupon.Coupon
import com.welrelin.util.mvp.BaseView

interface CouponsListView : BaseView {

    fun setFilterTitle(title: String)
    fun handleDeepLink(use: String)
    fun showEmptyList(show: Boolean)
    fun showCouponInfo(coupon: Coupon)
}
