/*
 * Sends history reads, writes and clearing to the SearchStorage singleton and autocomplete lookups
 * to the remote data source. History lives in one global store, so every repository instance sees
 * the same list.
 */
package com.welrelin.data.search

import com.welrelin.data.search.api.SearchRemoteDataSource
import com.welrelin.data.search.domain.models.SearchResult
import com.welrelin.data.search.local.SearchStorage

class SearchRepositoryImpl constructor(
    private val searchRemoteDataSource: SearchRemoteDataSource,
    private val searchAnalyticsLogger: SearchAnalyticsLogger,
) : SearchRepository {

    override fun clearSearchHistory() {
        SearchStorage.clear()
    }

    override fun getSearchHistory(): List<String> = SearchStorage.searchHistory

    override suspend fun getAutocompleteSearch(query: String): SearchResult {
        return searchRemoteDataSource.getAutocompleteSearchResult(query)
    }

    override fun saveToSearchHistory(query: String) {
        // Each saved query is logged to analytics after the history write; clearing history logs
        // nothing.
        SearchStorage.addToHistory(query)
        searchAnalyticsLogger.logSearch(query)
    }
}
