// Stand-in for the e-commerce SDK's product reference (com.pelveno.core.domain.model.ecom), which
// no registry here serves.
package com.pelveno.core.domain.model.ecom

data class ProductView(
    val productId: String,
    val price: Int,
    val isAvailable: Boolean
)
