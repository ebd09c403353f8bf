/*
 * Immutable snapshot of the search screen: the typed query, saved history and three suggestion
 * lists, all empty by default.
 */
package com.welrelin.feature.search

import com.welrelin.data.search.domain.models.SearchSuggestion

data class SearchScreenState(
    val query: String = "",
    val searchHistory: List<String> = listOf(),
    val autocompleteSuggestions: List<String> = listOf(),
    val categories: List<SearchSuggestion> = listOf(),
    val productSuggestions: List<SearchSuggestion> = listOf(),
)
