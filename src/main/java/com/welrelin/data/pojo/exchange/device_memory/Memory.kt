/*
 * Holds one device memory option that Gson fills from the JSON keys "id", "apiUrl" and "title".
 */
package com.welrelin.data.pojo.exchange.device_memory

import com.google.gson.annotations.SerializedName

data class Memory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("apiUrl")
    val apiUrl: String,
    @SerializedName("title")
    val title: String
)
