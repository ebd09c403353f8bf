/*
 * Click handler that reports the query captured at construction to onQueryClick.
 */
package com.welrelin.feature.search

internal class SearchResultQueryClick(
    private val onQueryClick: (String) -> Unit,
    private val query: String
) : () -> Unit {
    override fun invoke() = onQueryClick(query)
}
