/*
 * Holds a client's fio, phone and email as strings, each read by Gson from the JSON key of the
 * same name.
 */
package com.welrelin.data.pojo.exchange

import com.google.gson.annotations.SerializedName

data class Client(
    @SerializedName("fio")
    val fio: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("email")
    val email: String
)
