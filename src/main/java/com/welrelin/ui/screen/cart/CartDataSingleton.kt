/*
 * Holds a replaceable analytics Cart in one lazily created shared instance, separate from the Cart
 * held by the CartData object.
 */
package com.welrelin.ui.screen.cart

import com.welrelin.data.pojo.cart.Cart

class CartDataSingleton {

    var cartForAnalytics: Cart = Cart()

    fun reset() {
        this.cartForAnalytics = Cart()
    }

    companion object {
        @Volatile
        private var instance: CartDataSingleton? = null

        fun getInstance(): CartDataSingleton {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check stops two first callers from each building one.
            return instance ?: synchronized(this) {
                instance ?: CartDataSingleton().also { instance = it }
            }
        }
    }
}
