/*
 * Search access: local query history plus a suspending remote autocomplete lookup that returns
 * domain results.
 */
package com.welrelin.data.search

import com.welrelin.data.search.domain.models.SearchResult

interface SearchRepository {

    fun getSearchHistory(): List<String>

    fun saveToSearchHistory(query: String)

    fun clearSearchHistory()

    suspend fun getAutocompleteSearch(query: String): SearchResult
}
