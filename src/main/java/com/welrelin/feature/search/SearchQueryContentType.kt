/*
 * Maps a list index to a content type by applying contentTypeOf to the query at that index.
 */
package com.welrelin.feature.search

internal class SearchQueryContentType(
    private val contentTypeOf: (Any?) -> Any?,
    private val queries: List<@JvmSuppressWildcards Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentTypeOf(queries[index])
}
