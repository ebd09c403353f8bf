/*
 * Renders one lazy-list row by passing the suggestion at the given index and the click callback to
 * SuggestedProductItem; the item scope is unused.
 */
package com.welrelin.feature.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrelin.data.search.domain.models.SearchSuggestion

internal class SuggestedProductListItem(
    private val suggestions: List<SearchSuggestion>,
    private val onSuggestionClick: (String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        SuggestedProductItem(suggestions[index], onSuggestionClick)
    }
}
