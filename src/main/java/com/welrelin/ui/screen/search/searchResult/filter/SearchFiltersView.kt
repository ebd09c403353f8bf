/*
 * Adds to the base view a hook that receives loaded filter results.
 */
package com.welrelin.ui.screen.search.searchResult.filter

import com.welrelin.data.pojo.MultiSearchResponse
import com.welrelin.util.mvp.BaseView

interface SearchFiltersView : BaseView {
    fun setCategory(response: MultiSearchResponse, needOpenCategories: Boolean)
}
