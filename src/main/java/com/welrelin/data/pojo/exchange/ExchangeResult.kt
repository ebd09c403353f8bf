/*
 * Holds a single percent value, parsed from the "percent" key.
 */
package com.welrelin.data.pojo.exchange

import com.google.gson.annotations.SerializedName

data class ExchangeResult(
    @SerializedName("percent")
    val percent: Double = 0.0
)
