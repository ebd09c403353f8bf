/*
 * Gives the content type for an index by applying contentTypeOf to that untyped suggestion entry.
 */
package com.welrelin.feature.search

internal class SearchSuggestionContentType(
    private val contentTypeOf: (Any?) -> Any?,
    private val suggestions: List<@JvmSuppressWildcards Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentTypeOf(suggestions[index])
}
