/*
 * Declares the search-result screen contract; by default each command runs once and is dropped,
 * while setAdapter is kept and replayed so a re-attached view gets its adapter back.
 */
package com.welrelin.ui.screen.search.searchResult

import com.welrelin.base.adapter.ProductListAdapter
import com.welrelin.util.mvp.BaseProductView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface SearchResultView : BaseProductView {

    fun setFilterTitle(title: String)

    fun showEmptyScreen(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAdapter(productListAdapter: ProductListAdapter)

    fun openProductPage(uri: String)

}
