/*
 * Fetches one page of coupons from the API and returns an empty CouponsResponse when the reply
 * carries no data, so callers always get a non-null result.
 */
package com.welrelin.ui.screen.coupon

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.coupon.CouponsResponse
import javax.inject.Inject

class CouponsRepositoryImpl
@Inject constructor(private val myCitrus: MyCitrusApi) : CouponsRepository {

    override suspend fun getCoupons(
        filter: Int?,
        page: Int,
        perPage: Int
    ): CouponsResponse {
        return myCitrus.getCoupons(filter, page, perPage).data ?: CouponsResponse()
    }

}
