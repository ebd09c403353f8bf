/*
 * Fetches search results from the API, either by query with paging, an optional category list and
 * the fixed string "mobile", or by a prepared URL. A response without data becomes an empty
 * MultiSearchResponse.
 */
package com.welrelin.ui.screen.search.searchResult

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.MultiSearchResponse

class SearchResultRepository(private val api: CitrusApi) {

    suspend fun getSearchResult(
        categories: List<Int>?,
        page: Int,
        perPage: Int,
        query: String
    ): MultiSearchResponse = api.getSearchProducts(
        query, page, perPage, "mobile", categories).data ?: MultiSearchResponse()

    suspend fun getSearchResultByUrl(url: String): MultiSearchResponse = api
        .getSearchProductsByUrl(url).data ?: MultiSearchResponse()
}
