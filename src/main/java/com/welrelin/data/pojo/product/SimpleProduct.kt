/*
 * Shared product contract for ids, pricing, favorite state and display fields, implemented by
 * SimilarProduct.
 */
package com.welrelin.data.pojo.product

interface SimpleProduct {
    val id: Int
    val name: String
    val price: Int
    val basePrice: Int
    var isFavorite: Boolean
    val discountPercent: Int
    val previewUrl: String
    var brandName: String
    var simpleCategory: CatalogProduct.Category
}
