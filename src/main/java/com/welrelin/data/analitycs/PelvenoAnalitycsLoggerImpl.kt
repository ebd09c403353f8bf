/*
 * Turns app commerce actions into Pelveno ecommerce events and sends each one through the single
 * injected Pelveno instance.
 */
package com.welrelin.data.analitycs

import com.welrelin.common.data.PelvenoAnalitycsLogger
import com.pelveno.core.Pelveno
import com.pelveno.core.domain.model.ecom.EcomEvent
import com.pelveno.core.domain.model.ecom.ProductView

class PelvenoAnalitycsLoggerImpl(
    private val pelveno: Pelveno
) : PelvenoAnalitycsLogger {
    /**
     * The id and price are wrapped unchanged in a ProductView before logging.
     */
    override fun logAddProductToWishList(productId: String, price: Int) {
        pelveno.logEcommerceEvent(
            EcomEvent.ProductAddedToWishlist(ProductView(productId, price, true))
        )
    }

    override fun logSearchQuery(query: String) {
        pelveno.logEcommerceEvent(
            EcomEvent.SearchRequest(query, true)
        )
    }

    /**
     * The caller builds the event itself; it is forwarded as is.
     */
    override fun logCartUpdated(cartUpdated: EcomEvent.CartUpdated) {
        pelveno.logEcommerceEvent(cartUpdated)
    }

    override fun logOrderCancelled(orderId: String) {
        pelveno.logEcommerceEvent(EcomEvent.OrderCancelled(orderId))
    }
}
