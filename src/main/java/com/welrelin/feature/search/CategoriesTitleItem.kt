/*
 * Renders the search categories heading in a lazy list item by passing the localized title to
 * SearchCategoryDivider.
 */
package com.welrelin.feature.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welrelin.feature.search.R

internal object CategoriesTitleItem {

    @Composable
    fun LazyItemScope.CategoriesTitleItem() {
        // uppercase() with no argument uses the invariant locale, not the device locale.
        val title = stringResource(R.string.search_categories_title).uppercase()
        SearchCategoryDivider(title)
    }
}
