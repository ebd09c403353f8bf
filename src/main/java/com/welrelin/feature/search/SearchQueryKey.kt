/*
 * Gives the lazy-list key for an index by applying keyOf to the query at that index.
 */
package com.welrelin.feature.search

internal class SearchQueryKey(
    private val keyOf: (Any?) -> Any,
    private val queries: List<@JvmSuppressWildcards Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(queries[index])
}
