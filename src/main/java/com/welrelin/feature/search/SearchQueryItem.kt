/*
 * Renders one lazy-list row for the query at the given index, with search and arrow icons, and a
 * click that reports that query.
 */
package com.welrelin.feature.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource

internal class SearchQueryItem(
    private val queries: List<String>,
    private val onQueryClick: (String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val query = queries[index]
        val leadIcon = painterResource(R.drawable.ic_search)
        val tailIcon = painterResource(R.drawable.ic_arrow_navigate)
        // Keyed on the callback and the query, so the same click wrapper is reused across
        // recompositions until either one changes.
        val onClick = remember(onQueryClick, query) {
            SearchResultQueryClick(onQueryClick, query)
        }
        SearchResultSimpleItem(query, leadIcon, tailIcon, onClick)
    }
}
