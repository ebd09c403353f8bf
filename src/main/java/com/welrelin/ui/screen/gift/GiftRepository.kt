/*
 * Fetches the promo object from the API and substitutes an empty PromoObject when the response
 * data is null.
 */
package com.welrelin.ui.screen.gift

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.gift.PromoObject

class GiftRepository(private val myCitrusApi: MyCitrusApi) {

    suspend fun getPromoObject(): PromoObject {
        return myCitrusApi.getPromoObject().data ?: PromoObject()
    }
}
