/*
 * Declares the suspend sources the map screen loads departments from: citrus stores, delivery
 * points by city and place type, and a list keyed by product id.
 */
package com.welrelin.ui.screen.places.newPlaces

import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.ui.screen.places.PlaceType

interface MapActivityRepository {

    suspend fun getCitrusStores(): List<DeliveryDepartment>

    suspend fun getDeliveryPoints(
        cityId: Int,
        type: PlaceType,
        placeTypeId: Int
    ): List<DeliveryDepartment>

    /**
     * The presenter uses this two-argument overload for city points.
     */
    suspend fun getDeliveryPoints(
        cityId: Int,
        type: PlaceType
    ): List<DeliveryDepartment>

    suspend fun getDeliverySelfToday(productId: Int): List<DeliveryDepartment>
}
