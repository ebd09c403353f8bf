/*
 * Parcelable holder of integer price variants mapped from JSON keys; each defaults to 0, and it
 * can be passed between Android components.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Prices(
    @SerializedName("blackFriday")
    var blackFriday: Int = 0,
    @SerializedName("corporatePrice")
    var corporatePrice: Int = 0,
    @SerializedName("forExchange")
    var forExchange: Int = 0,
    @SerializedName("old")
    var old: Int = 0,
    @SerializedName("price")
    var price: Int = 0
) : Parcelable
