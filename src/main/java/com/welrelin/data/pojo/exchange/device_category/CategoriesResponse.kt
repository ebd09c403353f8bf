/*
 * Holds the device category list that Gson parses from a JSON object's "items" array.
 */
package com.welrelin.data.pojo.exchange.device_category

import com.google.gson.annotations.SerializedName

data class CategoriesResponse(
    @SerializedName("items")
    val categories: List<Category>
)
