/*
 * Source of promo codes, loaded one page at a time as a CouponsResponse.
 */
package com.welrelin.ui.screen.promoCodes

import com.welrelin.data.pojo.coupon.CouponsResponse

interface PromoCodesRepository {
    suspend fun getPromoCodes(page: Int, perPage: Int): CouponsResponse
}
