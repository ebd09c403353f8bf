package com.welrelin.ui.screen.main

import com.welrelin.data.pojo.product.SimpleProduct

/**
 * Taps on a home-page product card.
 */
interface ProductCallback {
    fun openProductScreen(productId: Int)

    /**
     * [callback] gets the favourite status the card's switch must show afterwards.
     */
    fun switchFavouriteStatus(product: SimpleProduct, callback: (Boolean) -> Unit)
}
