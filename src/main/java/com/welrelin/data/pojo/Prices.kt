/*
 * Carries an API URL and two min/max price ranges, mapped from JSON by Gson and Parcelable so
 * Android components can pass it.
 */
package com.welrelin.data.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The available range is read from the JSON key filter, not available.
 */
@Parcelize
data class Prices(
    @SerializedName("apiUrl")
    var apiUrl: String = "",
    @SerializedName("filter")
    var available: Price = Price(),
    @SerializedName("select")
    var select: Price = Price()
) : Parcelable {
    @Parcelize
    data class Price(
        @SerializedName("max")
        var max: Int? = 0,
        @SerializedName("min")
        var min: Int? = 0
    ):Parcelable
}
