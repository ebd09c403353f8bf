package com.welrelin.data.pojo.exchange.damages

import com.google.gson.annotations.SerializedName

/**
 * A group of damages, e.g. the screen, with the damages it holds.
 */
data class Damage(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("values")
    val values: List<Values> = emptyList()
)
