/*
 * Holds the three Int ids Gson reads from an exchange result reply: tradeInOrderId, planfixId and
 * planfixGeneral, each under its @SerializedName key.
 */
package com.welrelin.data.pojo.exchange

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ExchangeResultResponseBody(
    @SerializedName("tradeInOrderId")
    val tradeInOrderId: Int,
    @SerializedName("planfixId")
    val planfixId: Int,
    @SerializedName("planfixGeneral")
    val planfixGeneral: Int
)
