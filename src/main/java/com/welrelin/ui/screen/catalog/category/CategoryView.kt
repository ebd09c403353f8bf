/*
 * Declares the commands a category presenter sends its screen: open a product, show or hide the
 * category and brand sections, install list adapters, and ask for sign-in before acting on a
 * product.
 */
package com.welrelin.ui.screen.catalog.category

import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.ui.screen.catalog.adapters.CategoriesAdapter
import com.welrelin.ui.screen.main.adapters.MainProductsAdapter
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each method declared here runs once and is not replayed to a view that attaches later.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface CategoryView : BaseView {

    fun openProductScreen(productId: Int)
    fun visibleCategories(isVisible: Boolean)
    fun visibleBrands(isVisible: Boolean)
    fun setCategoriesAdapter(categoriesAdapter: CategoriesAdapter)
    fun setMainProductAdapter(mainProductsAdapter: MainProductsAdapter)
    fun showAuthDialog(product: SimpleProduct, switchCallBack: ((Boolean) -> Unit)? = null)

}
