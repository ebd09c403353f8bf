/*
 * Fetches store and delivery-point lists for the map screen from MeCitrusApi, reading the cart id
 * or user city id from storage at call time. A null data payload becomes an empty list, so callers
 * never get null. Both getDeliveryPoints overloads tag each returned department with the requested
 * PlaceType.
 */
package com.welrelin.ui.screen.places.newPlaces

import com.welrelin.data.network.MeCitrusApi
import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.ui.screen.places.PlaceType
import javax.inject.Inject

class MapActivityRepositoryImpl @Inject constructor(
        private val meApi: MeCitrusApi
) : MapActivityRepository {

    override suspend fun getCitrusStores(): List<DeliveryDepartment> {
        return meApi.getCitrusStores(ServiceStorage.currentCartId).data
                ?: arrayListOf()
    }

    override suspend fun getDeliveryPoints(cityId: Int, type: PlaceType, placeTypeId: Int): List<DeliveryDepartment> {
        val res = meApi.getDeliveryDepartments(cityId, placeTypeId, ServiceStorage.currentCartId).data
                ?: run { return arrayListOf() }

        // map is used only for its side effect: each department in res is changed in place, so the
        // same list is returned with type set.
        res.map { it.type = type }
        return res
    }

    override suspend fun getDeliveryPoints(cityId: Int, type: PlaceType): List<DeliveryDepartment> {
        // Uses the first entry of type.id as the place type id.
        val res = meApi.getDeliveryDepartments(cityId, type.id.first(), ServiceStorage.currentCartId).data
                ?: run { return arrayListOf() }
        res.map { it.type = type }
        return res
    }

    override suspend fun getDeliverySelfToday(productId: Int): List<DeliveryDepartment> {
        return meApi.getDeliverySelfToday(UserInfoStorage.userCityId, productId).data?.departments
                ?: emptyList()
    }

}
