/*
 * Loads the streets for a city and delivery type from the API, and returns an empty list when the
 * response carries no data.
 */
package com.welrelin.ui.screen.checkout.delivery

import com.welrelin.data.network.MeCitrusApi
import com.welrelin.data.pojo.checkout.DeliveryStreet

class DeliverySelectionRepositoryImpl(private val meCitrus: MeCitrusApi) : DeliverySelectionRepository {

    override suspend fun getStreetsForCity(cityId: Int, deliveryTypeId: Int): List<DeliveryStreet> {
        return meCitrus.getStreetsForCity(cityId, deliveryTypeId).data ?: listOf()
    }
}
