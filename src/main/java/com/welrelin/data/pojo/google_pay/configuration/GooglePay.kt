/*
 * Gson model of the Google Pay settings, made of a raw environment string, the same Merchant type
 * used elsewhere in this package, and the allowed payment systems.
 */
package com.welrelin.data.pojo.google_pay.configuration

import com.google.gson.annotations.SerializedName

data class GooglePay(
    @SerializedName("environment")
    val environment: String,
    @SerializedName("merchant")
    val merchant: com.welrelin.data.pojo.google_pay.configuration.Merchant,
    @SerializedName("availablePaymentSystems")
    val availablePaymentSystems: List<String>
)
