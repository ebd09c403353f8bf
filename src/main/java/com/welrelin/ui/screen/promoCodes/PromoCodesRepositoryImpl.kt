/*
 * Fetches one page of promo codes from the injected API and returns its data payload as a non-null
 * CouponsResponse.
 */
package com.welrelin.ui.screen.promoCodes

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.coupon.CouponsResponse
import javax.inject.Inject

class PromoCodesRepositoryImpl @Inject constructor(
    private val myCitrus: MyCitrusApi
) : PromoCodesRepository {
    override suspend fun getPromoCodes(page: Int, perPage: Int): CouponsResponse {
        return myCitrus.getPromoCodes(page, perPage).data.let {
            // A null payload becomes an empty CouponsResponse, so callers never receive null.
            if (it == null) {
                CouponsResponse()
            } else {
                it
            }
        }
    }
}
