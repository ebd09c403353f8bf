/*
 * Fetches the list of cities through the network API.
 */
package com.welrelin.ui.screen.profile.editProfile.citiesList

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.auth.CityInfo

class ProfileCitiesListRepository(
    private val myCitrusApi: MyCitrusApi
) {

    suspend fun getCities(): List<CityInfo> {
        // Null data becomes an empty list, so callers never receive null.
        return myCitrusApi.getCities().data ?: listOf()
    }

}
