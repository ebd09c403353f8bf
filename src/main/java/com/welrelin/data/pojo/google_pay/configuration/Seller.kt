/*
 * Seller identity parsed by Gson: a string id and a name.
 */
package com.welrelin.data.pojo.google_pay.configuration

import com.google.gson.annotations.SerializedName

data class Seller(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String
)
