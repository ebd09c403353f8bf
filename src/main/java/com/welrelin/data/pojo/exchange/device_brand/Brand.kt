package com.welrelin.data.pojo.exchange.device_brand

import com.google.gson.annotations.SerializedName

/**
 * A device brand; apiUrl is the link that lists its models.
 */
data class Brand(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("apiUrl")
    val apiUrl: String = ""
)
