/*
 * Implements the repository by calling the API with the URL and returning only the data part of
 * its response, which may be null.
 */
package com.welrelin.ui.screen.search.searchResult.filter

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.MultiSearchResponse
import javax.inject.Inject

class SearchFiltersRepositoryImpl @Inject constructor(
    private val apiCitrus: CitrusApi
) : SearchFiltersRepository {

    override suspend fun getSearchProductsByUrl(url: String): MultiSearchResponse? {
        return apiCitrus.getSearchProductsByUrl(url).data
    }

}
