/*
 * Holds one device category that Gson fills from the JSON keys "id", "apiUrl" and "title", each
 * mapped to the property of the same name.
 */
package com.welrelin.data.pojo.exchange.device_category

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id")
    val id: Int,
    @SerializedName("apiUrl")
    val apiUrl: String,
    @SerializedName("title")
    val title: String
)
