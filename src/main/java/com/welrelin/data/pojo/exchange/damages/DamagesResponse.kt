package com.welrelin.data.pojo.exchange.damages

import com.google.gson.annotations.SerializedName

/**
 * The damage groups a device of a category and brand can have.
 */
data class DamagesResponse(
    @SerializedName("items")
    val damages: List<Damage> = emptyList()
)
