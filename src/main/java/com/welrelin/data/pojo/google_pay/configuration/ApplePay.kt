/*
 * Gson model of the Apple Pay settings, with a nested Merchant object alongside the currency and
 * country codes.
 */
package com.welrelin.data.pojo.google_pay.configuration

import com.google.gson.annotations.SerializedName

/**
 * The capability and payment-system lists hold plain strings, which Gson fills in the order of the
 * JSON array.
 */
data class ApplePay(
    @SerializedName("merchant")
    val merchant: Merchant,
    @SerializedName("merchantCapabilities")
    val merchantCapabilities: List<String>,
    @SerializedName("availablePaymentSystems")
    val availablePaymentSystems: List<String>,
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("countryCode")
    val countryCode: String
)
