/*
 * Holds the device model list that Gson parses from a JSON object's "items" array.
 */
package com.welrelin.data.pojo.exchange.device_model

import com.google.gson.annotations.SerializedName

data class ModelsResponse(
    @SerializedName("items")
    val models: List<Model>
)
