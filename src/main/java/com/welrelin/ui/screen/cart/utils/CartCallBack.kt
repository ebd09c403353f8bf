/*
 * Actions a cart list passes to its host: opening products, quantity changes, delete dialogs,
 * favourite toggling and action mode.
 */
package com.welrelin.ui.screen.cart.utils

import com.welrelin.data.pojo.cart.CartProduct

interface CartCallBack {
    fun openProduct(productId: Int)
    fun changeQuantity(productId: Int, quantity: Int)
    fun showDeleteDialog(product: CartProduct)
    fun switchFavoriteStatus(product: CartProduct, successCallBack: () -> Unit)
    fun updateActionMode()
    fun openActionMode()
}
