package com.welrelin.common.data

import com.pelveno.core.domain.model.ecom.EcomEvent

/**
 * Sink for commerce events built on Pelveno's EcomEvent types.
 */
interface PelvenoAnalitycsLogger {
    fun logCartUpdated(cartUpdated: EcomEvent.CartUpdated)
    fun logAddProductToWishList(productId: String, price: Int)
    fun logSearchQuery(query: String)
    fun logOrderCancelled(orderId: String)
}
