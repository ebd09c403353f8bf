package com.welrelin.data.pojo.exchange.damages

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One damage and the percent it takes off the trade-in price.
 */
@Parcelize
data class Values(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("percent")
    val percent: Int = 0
) : Parcelable
