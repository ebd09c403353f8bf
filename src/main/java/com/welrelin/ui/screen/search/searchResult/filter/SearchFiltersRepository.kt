/*
 * Abstracts fetching a search response for a filter URL, which may be null.
 */
package com.welrelin.ui.screen.search.searchResult.filter

import com.welrelin.data.pojo.MultiSearchResponse

interface SearchFiltersRepository {
    suspend fun getSearchProductsByUrl(url: String): MultiSearchResponse?
}
