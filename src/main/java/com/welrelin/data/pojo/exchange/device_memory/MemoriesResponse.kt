/*
 * Holds the device memory list parsed by Gson from "items"; the list is nullable, so callers must
 * check for null before use.
 */
package com.welrelin.data.pojo.exchange.device_memory

import com.google.gson.annotations.SerializedName

data class MemoriesResponse(
    @SerializedName("items")
    val memories: List<Memory>?
)
