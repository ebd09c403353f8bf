/*
 * Gives the key for an index by applying keyOf to that untyped suggestion entry.
 */
package com.welrelin.feature.search

internal class SearchSuggestionKey(
    private val keyOf: (Any?) -> Any,
    private val suggestions: List<@JvmSuppressWildcards Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(suggestions[index])
}
