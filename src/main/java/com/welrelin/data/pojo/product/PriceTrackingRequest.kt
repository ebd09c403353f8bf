/*
 * Request body pairing a product id with the starting price to track.
 */
package com.welrelin.data.pojo.product

import com.google.gson.annotations.SerializedName

data class PriceTrackingRequest(
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("price_start")
    val startPrice: Int
)
