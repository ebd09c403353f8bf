/*
 * Renders one lazy-list row for the suggestion at the given index, showing its name between search
 * and arrow icons; a click reports the suggestion's name.
 */
package com.welrelin.feature.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.welrelin.data.search.domain.models.SearchSuggestion

internal class SearchResultSimpleListItem(
    private val suggestions: List<SearchSuggestion>,
    private val onSuggestionClick: (String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val suggestion = suggestions[index]
        SearchResultSimpleItem(
            text = suggestion.name,
            startIcon = painterResource(id = R.drawable.ic_search),
            endIcon = painterResource(id = R.drawable.ic_arrow_navigate),
            onClick = SearchResultSuggestionClick(onSuggestionClick, suggestion)
        )
    }
}
