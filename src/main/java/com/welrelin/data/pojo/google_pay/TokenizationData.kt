/*
 * Pairs a tokenization type with a token that Gson reads as one plain string.
 */
package com.welrelin.data.pojo.google_pay

import com.google.gson.annotations.SerializedName

data class TokenizationData(
    @SerializedName("type")
    val type: String,
    @SerializedName("token")
    val token: String
)
