/*
 * Clears the product's progress flag, stores the add-to-cart outcome on it, then asks the holder
 * to signal a data change.
 */
package com.welrelin.base.adapter

import com.welrelin.base.IProduct

class CorpPriceAddToCartCallback(
    private val product: IProduct,
    private val holder: ProductListViewHolder
) {
    fun onAddToCartResult(isAdded: Boolean) {
        product.inProgress = false
        product.isAddedToCart = isAdded
        holder.notifyDataSetChanged()
    }
}
