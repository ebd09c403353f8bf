/*
 * Loads the delivery city list and the popular city list from the network API; either call yields
 * an empty list when the response's data is null.
 */
package com.welrelin.ui.screen.checkout.pickup_today.citiesList

import com.welrelin.data.network.MeCitrusApi
import com.welrelin.data.pojo.checkout.CheckoutCity

class PickupCitiesListRepository(
    private val meCitrus: MeCitrusApi
) {

    suspend fun getCities() : List<CheckoutCity> {
        return meCitrus.getDeliveryCities().data ?: mutableListOf()
    }

    suspend fun getPopularCities() : List<CheckoutCity> {
        return meCitrus.getPopularCities().data ?: mutableListOf()
    }

}
