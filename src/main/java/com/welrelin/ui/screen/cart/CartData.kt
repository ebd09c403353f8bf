/*
 * Keeps one process-wide analytics Cart; reset replaces it with an empty Cart.
 */
package com.welrelin.ui.screen.cart

import com.welrelin.data.pojo.cart.Cart

object CartData {

    var cartForAnalytics: Cart = Cart()

    fun reset() {
        cartForAnalytics = Cart()
    }
}
