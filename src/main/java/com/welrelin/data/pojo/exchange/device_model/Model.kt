/*
 * Holds one device model parsed by Gson from "apiUrl" and "title"; unlike categories and memories,
 * it has no id.
 */
package com.welrelin.data.pojo.exchange.device_model

import com.google.gson.annotations.SerializedName

data class Model(
    @SerializedName("apiUrl")
    val apiUrl: String,
    @SerializedName("title")
    val title: String
)
