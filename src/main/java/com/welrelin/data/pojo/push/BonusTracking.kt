/*
 * Holds one message string that Gson reads from the JSON key "message".
 */
package com.welrelin.data.pojo.push

import com.google.gson.annotations.SerializedName

data class BonusTracking(
    @SerializedName("message")
    val message: String,
)
