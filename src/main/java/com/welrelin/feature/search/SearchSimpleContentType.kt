/*
 * Gives the content type for an index by applying contentTypeOf to that suggestion; an
 * out-of-range index throws.
 */
package com.welrelin.feature.search

import com.welrelin.data.search.domain.models.SearchSuggestion

internal class SearchSimpleContentType(
    private val contentTypeOf: (Any?) -> Any?,
    private val suggestions: List<SearchSuggestion>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentTypeOf(suggestions[index])
}
