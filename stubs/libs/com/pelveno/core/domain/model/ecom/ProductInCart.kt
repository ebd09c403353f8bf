// Stand-in for the e-commerce SDK's cart line (com.pelveno.core.domain.model.ecom), which no
// registry here serves.
package com.pelveno.core.domain.model.ecom

data class ProductInCart(
    val productId: String,
    val quantity: Int,
    val price: Double,
    val discount: Double,
    val name: String,
    val categoryId: String,
    val attributes: List<String>
)
