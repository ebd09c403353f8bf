package com.welrelin.ui.screen.checkout.delivery

import com.welrelin.data.pojo.checkout.DeliveryStreet

/**
 * The streets a delivery type can bring an order to in a city.
 */
interface DeliverySelectionRepository {
    suspend fun getStreetsForCity(cityId: Int, deliveryTypeId: Int): List<DeliveryStreet>
}
