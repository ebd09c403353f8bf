/*
 * Gson model of an agent entry holding an id and a name.
 */
package com.welrelin.data.pojo.google_pay.configuration

import com.google.gson.annotations.SerializedName

data class Agent(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
