/*
 * Bundles a client, a city, a whole-number total price and the old and new product lists into one
 * JSON body, with every field non-null.
 */
package com.welrelin.data.pojo.exchange

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ExchangeResultRequestBody(
    @SerializedName("client")
    val client: Client,
    @SerializedName("city")
    val city: City,
    @SerializedName("totalPrice")
    val totalPrice: Int,
    @SerializedName("oldProducts")
    val oldProducts: List<ExchangeResultProduct>,
    @SerializedName("newProducts")
    val newProducts: List<ExchangeResultProduct>

)
