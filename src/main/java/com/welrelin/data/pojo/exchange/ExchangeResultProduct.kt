/*
 * Parcelable result-side product built from ExchangeProduct, whose title becomes name. Price,
 * defects and finalPrice are var, so they can change after construction.
 */
package com.welrelin.data.pojo.exchange

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExchangeResultProduct(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("price")
    var price: Float = 0f,
    @SerializedName("defects")
    var defects: MutableList<Defect> = mutableListOf(),

    var finalPrice: Float = 0f,
    val image: String = "",
) : Parcelable
