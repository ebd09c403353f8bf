/*
 * Holds a single product id and a list of ids, both nullable.
 */
package com.welrelin.data.pojo.product

import com.google.gson.annotations.SerializedName

data class ProductIdsData(
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("product_ids")
    val productIds: List<Int>? = null
)
