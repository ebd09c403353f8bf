/*
 * Promotion flags that Gson reads from JSON, Serializable so they can be passed along.
 */
package com.welrelin.data.orders.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Absent keys keep the defaults: the promotion is unavailable and the user may get the gift.
 */
data class PromotionAvailability(
    @SerializedName("is_game_availabile_now")
    val is_promo_available: Boolean = false,
    @SerializedName("is_user_can_play")
    val userCanGetGift: Boolean = true
) : Serializable
