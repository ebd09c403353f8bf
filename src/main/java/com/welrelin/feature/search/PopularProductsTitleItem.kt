/*
 * Renders the popular products heading in a lazy list item by upper-casing its localized title and
 * passing it to SearchCategoryDivider.
 */
package com.welrelin.feature.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welrelin.feature.search.R

internal object PopularProductsTitleItem {

    @Composable
    fun LazyItemScope.PopularProductsTitleItem() {
        val title = stringResource(R.string.search_popular_products_title).uppercase()
        SearchCategoryDivider(title)
    }
}
