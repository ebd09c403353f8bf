/*
 * Gson model of a popup configuration; every field is nullable, and the button label comes from
 * the button_name key.
 */
package com.welrelin.data.popupconfig.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PopupConfigJson(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("button_name") val button: String? = null
)
