/*
 * Two flags parsed by Gson: whether the promotion runs now, and whether the user may play.
 */
package com.welrelin.data.pojo.gift

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromotionAvailability(

    @SerializedName("is_game_availabile_now")
    val is_promo_available: Boolean = false,

    @SerializedName("is_user_can_play")
    val userCanGetGift: Boolean = false

) : Serializable
