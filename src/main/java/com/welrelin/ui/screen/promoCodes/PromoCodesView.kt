/*
 * Screen contract for the promo-code list. The adapter calls the copy, share and detail actions,
 * and showEmptyScreen toggles the empty state.
 */
package com.welrelin.ui.screen.promoCodes

import com.welrelin.data.pojo.coupon.Coupon
import com.welrelin.util.mvp.BaseView

interface PromoCodesView : BaseView {

    fun copyNumber(number: String)

    fun shareNumber(number: String)

    fun showPromoInfo(coupon: Coupon)

    fun showEmptyScreen(show: Boolean)
}
