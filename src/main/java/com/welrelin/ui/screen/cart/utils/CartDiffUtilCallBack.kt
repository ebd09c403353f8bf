/*
 * Compares two cart product lists for RecyclerView's DiffUtil. Two entries count as the same item
 * when their productId matches, and a matched item is unchanged only when the whole CartProduct
 * equals the old one.
 */
package com.welrelin.ui.screen.cart.utils

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.cart.CartProduct

class CartDiffUtilCallBack(
    oldList: List<CartProduct>,
    newList: List<CartProduct>
) : DiffUtil.Callback() {
    val oldProducts: List<CartProduct> = oldList
    val newProducts: List<CartProduct> = newList

    override fun getOldListSize(): Int = oldProducts.size

    override fun getNewListSize(): Int =  newProducts.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldProducts[oldItemPosition].productId == newProducts[newItemPosition].productId
    }

    /**
     * Uses CartProduct's equals, so what counts as a content change depends on how that type
     * defines equality.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
       return oldProducts[oldItemPosition] == newProducts[newItemPosition]
    }

}
