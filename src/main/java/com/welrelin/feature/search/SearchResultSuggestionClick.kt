/*
 * Click handler that reports the captured suggestion's name, not the suggestion object itself, to
 * onSuggestionClick.
 */
package com.welrelin.feature.search

import com.welrelin.data.search.domain.models.SearchSuggestion

internal class SearchResultSuggestionClick(
    private val onSuggestionClick: (String) -> Unit,
    private val suggestion: SearchSuggestion
) : () -> Unit {
    override fun invoke() = onSuggestionClick(suggestion.name)
}
