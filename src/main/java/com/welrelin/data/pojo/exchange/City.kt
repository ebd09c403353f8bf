/*
 * Holds a city's numeric id and name, read by Gson from the keys cityId and cityName.
 */
package com.welrelin.data.pojo.exchange

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("cityId")
    val cityId: Int,
    @SerializedName("cityName")
    val cityName: String
)
