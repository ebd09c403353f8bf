/*
 * Gson request body for submitting an order rating, with platform, OS and app version prefilled by
 * defaults.
 */
package com.welrelin.data.pojo.checkout

import com.google.gson.annotations.SerializedName

/**
 * orderId, rate and submitDate have no defaults, so callers must always supply them.
 */
data class RateRequestBody(
    @SerializedName("platform|1984")
    val platform: String = "mobile",
    @SerializedName("os|531")
    val os: String = "Android",
    @SerializedName("app_version|1985")
    val appVersion: String = "2.5.33",
    @SerializedName("order_id|35")
    val orderId: String,
    @SerializedName("rate|1986")
    val rate: String,
    @SerializedName("comment|343")
    val comment: String = "",
    @SerializedName("submit_date|1988")
    val submitDate: String,
)
