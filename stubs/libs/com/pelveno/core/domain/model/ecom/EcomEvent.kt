// Stand-in for the e-commerce SDK's event types (com.pelveno.core.domain.model.ecom), which no
// registry here serves.
package com.pelveno.core.domain.model.ecom

sealed class EcomEvent {
    data class CartUpdated(
        val cartId: String,
        val products: List<ProductInCart>,
        val currency: String
    ) : EcomEvent()

    data class OrderCancelled(val orderId: String) : EcomEvent()

    data class ProductAddedToWishlist(val product: ProductView) : EcomEvent()

    data class SearchRequest(val query: String, val isFound: Boolean) : EcomEvent()
}
