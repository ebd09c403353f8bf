/*
 * Prize request result from Gson: an error flag, a message, and a Gift read from the prize key.
 */
package com.welrelin.data.pojo.gift

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromoObject(
    @SerializedName("error")
    val error: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("prize")
    val gift: Gift? = null
) : Serializable
