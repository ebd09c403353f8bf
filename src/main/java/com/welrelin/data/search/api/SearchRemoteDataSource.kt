/*
 * Calls the search API and maps the response's result field to a domain SearchResult.
 */
package com.welrelin.data.search.api

import com.welrelin.data.search.domain.mappers.toDomain
import com.welrelin.data.search.domain.models.SearchResult

class SearchRemoteDataSource(private val searchApi: SearchApi) {

    suspend fun getAutocompleteSearchResult(query: String): SearchResult {
        val response = searchApi.getAutocompleteSearch(query = query)
        // A missing body or null result makes the !! throw NullPointerException.
        return response.body()?.result!!.toDomain()
    }
}
