/*
 * Holds one kit item as Gson reads it from JSON. Every field has a default, so a missing key
 * leaves zero or an empty value. Parcelize lets the item travel in Android parcels.
 */
package com.welrelin.data.pojo.kits

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * isSelected starts true and has no SerializedName, so new items count toward kit totals until it
 * is cleared.
 */
@Parcelize
data class Product(
        @SerializedName("cardImage")
        val cardImage: com.welrelin.data.pojo.product.Product.CardImage = com.welrelin.data.pojo.product.Product.CardImage(),
        @SerializedName("idd")
        val idd: Int = 0,
        @SerializedName("marketingName")
        val marketingName: String = "",
        @SerializedName("price")
        var price: Int = 0,
        @SerializedName("priceBase")
        var priceBase: Int = 0,
        @SerializedName("sale")
        var sale: Int = 0,
        @SerializedName("url")
        val url: String = "",
        @Expose
        var isSelected: Boolean = true
) : Parcelable
