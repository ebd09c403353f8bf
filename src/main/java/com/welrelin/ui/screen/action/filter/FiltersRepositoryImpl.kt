/*
 * Loads one action by its URL through the injected API, returning the response's data field.
 */
package com.welrelin.ui.screen.action.filter

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.action.Action
import javax.inject.Inject

class FiltersRepositoryImpl @Inject constructor(
    apiCitrus: CitrusApi
) : FiltersRepository {

    private val api = apiCitrus

    override suspend fun getActionByUrl(url: String): Action? {
        // The second argument is always "mobile"; a response with no data yields null.
        return api.getActionByUrl(url, "mobile").data
    }
}
