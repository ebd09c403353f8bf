/*
 * One category or product entry; every field is a non-null string, possibly empty.
 */
package com.welrelin.data.search.domain.models

data class SearchSuggestion(
    val id: String,
    val name: String,
    val imageUrl: String,
    val url: String,
    val price: String,
    val oldPrice: String,
    val discountPercent: String,
)
