package com.welrelin.ui.screen.coupon

import com.welrelin.data.pojo.coupon.CouponsResponse

/**
 * The client's coupons, a page at a time.
 */
interface CouponsRepository {
    suspend fun getCoupons(filter: Int?, page: Int, perPage: Int): CouponsResponse
}
