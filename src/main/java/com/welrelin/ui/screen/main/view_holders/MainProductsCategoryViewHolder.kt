/*
 * Binds a rubric row: its title plus a snapping product list. Each bind builds a new
 * SimpleProductsAdapter and gives it the caller's product callback and the favorite-switch flag.
 */
package com.welrelin.ui.screen.main.view_holders

import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.main.MainRubric
import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.databinding.ItemMainProductsCategoryBinding
import com.welrelin.ui.screen.main.ProductCallback
import com.welrelin.ui.screen.main.adapters.SimpleProductsAdapter
import com.welrelin.util.ui.FixedSnapHelper

class MainProductsCategoryViewHolder (
    override val binding: ItemMainProductsCategoryBinding
) : BaseViewHolder<MainRubric>(binding) {

    /**
     * One snap helper per holder, kept across rebinds.
     */
    private val snapHelper = FixedSnapHelper()

    fun bind(category: MainRubric, callBack: ProductCallback?, withFavoriteSwitcher: Boolean) {
        with(binding) {
            categoryNameTextView.text = category.title
            // Runs on every bind. Attaching the same helper to the same RecyclerView again returns
            // early in SnapHelper.
            snapHelper.attachToRecyclerView(productsRV)
            val adapter = SimpleProductsAdapter(withFavoriteSwitcher)
            adapter.productCallback = callBack
            // toMutableList copies the products, so later changes to the rubric's list don't reach
            // the adapter.
            adapter.submitList(category.products.toMutableList<SimpleProduct>())
            productsRV.adapter = adapter
        }
    }
}
