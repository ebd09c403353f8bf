/*
 * Callbacks a filter pane uses to pass on new search responses and to switch panes; being
 * Parcelable, an implementation fits in a Bundle.
 */
package com.welrelin.ui.screen.search.searchResult.filter

import android.os.Parcelable
import com.welrelin.data.pojo.MultiSearchResponse

interface SearchFilterListener : Parcelable {
    fun setDataFromCategory(item: MultiSearchResponse)
    fun setDataFromFilter(item: MultiSearchResponse)
    fun clearCategory()
    fun openFilters()
    fun openCategories()
}
