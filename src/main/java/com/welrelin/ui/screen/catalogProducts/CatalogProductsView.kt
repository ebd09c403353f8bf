/*
 * Declares what a presenter can tell the catalog product list screen to do, on top of
 * BaseProductView; the class-level AddToEndSingleStrategy makes Moxy keep only each call's latest
 * command for replay.
 */
package com.welrelin.ui.screen.catalogProducts

import com.welrelin.base.adapter.ProductListAdapter
import com.welrelin.data.pojo.catalogProduct.CatalogCategory
import com.welrelin.util.mvp.BaseProductView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CatalogProductsView : BaseProductView {
    fun setAdapter(adapter: ProductListAdapter)
    fun setTitles(catalogCategory: CatalogCategory)
    fun showEmptyList(show: Boolean)
    fun stopShimmer()
}
