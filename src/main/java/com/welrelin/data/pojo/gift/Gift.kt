/*
 * Prize record that Gson fills from JSON keys is_bonus, name and image; the name key lands in
 * title.
 */
package com.welrelin.data.pojo.gift

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Gift(
    @SerializedName("is_bonus")
    val isBonus: Boolean = false,

    @SerializedName("name")
    val title: String = "",

    @SerializedName("image")
    val image: String = ""
) : Serializable
