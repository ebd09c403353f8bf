/*
 * Gson model of a trade point cheque in which every field is a nullable string, so prices and
 * timestamps stay unparsed text.
 */
package com.welrelin.data.tradepointpayment.models

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter defaults to null, Kotlin also generates a no-argument constructor.
 */
data class TradePointChequeJson(
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("id_1c")
    val id1c: String? = null,
    @SerializedName("payment_type_id")
    val paymentType: String? = null,
    @SerializedName("payment_url")
    val paymentUrl: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("price")
    val price: String? = null
)
