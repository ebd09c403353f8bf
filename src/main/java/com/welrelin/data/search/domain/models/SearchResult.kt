/*
 * Holds a query's text completions, matching categories and product suggestions.
 */
package com.welrelin.data.search.domain.models

data class SearchResult(
    val autocompleteSuggestions: List<String>,
    val categories: List<SearchSuggestion>,
    val productSuggestions: List<SearchSuggestion>
)
