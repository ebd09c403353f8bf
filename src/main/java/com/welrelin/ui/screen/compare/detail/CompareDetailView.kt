/*
 * Declares the compare-detail screen's calls on top of BaseProductView; the calls declared here
 * default to one-time delivery, while setBaseProduct keeps its latest value for replay to a
 * reattached view.
 */
package com.welrelin.ui.screen.compare.detail

import com.welrelin.data.pojo.product.Product
import com.welrelin.util.mvp.BaseProductView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface CompareDetailView : BaseProductView {
    fun refreshViewPager(products: ArrayList<Product>?)
    fun showEmptyView()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBaseProduct(product: Product)
}
