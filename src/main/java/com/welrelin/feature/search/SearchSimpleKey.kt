/*
 * Gives the key for an index by applying keyOf to the suggestion at that index.
 */
package com.welrelin.feature.search

import com.welrelin.data.search.domain.models.SearchSuggestion

internal class SearchSimpleKey(
    private val keyOf: (Any?) -> Any,
    private val suggestions: List<SearchSuggestion>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(suggestions[index])
}
