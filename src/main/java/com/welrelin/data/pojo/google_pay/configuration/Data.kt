/*
 * Data section of the configuration, where Gson nests payment systems and loyalty settings as
 * objects and reads checkout steps as strings in JSON order.
 */
package com.welrelin.data.pojo.google_pay.configuration

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("paymentSystems")
    val paymentSystems: PaymentSystems,
    @SerializedName("checkoutSteps")
    val checkoutSteps: List<String>,
    @SerializedName("loyaltyConfig")
    val loyaltyConfig: LoyaltyConfig
)
