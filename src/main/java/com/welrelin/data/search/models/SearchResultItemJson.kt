/*
 * Parcelable model for one search result entry. The JSON keys "oldprice" and "discount_percent"
 * map to camel-case properties.
 */
package com.welrelin.data.search.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, not a data class, so equality is by reference. Prices and the discount
 * stay as nullable strings, as received.
 */
@Keep
@Parcelize
class SearchResultItemJson(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("picture")
    var picture: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("price")
    var price: String? = null,

    @SerializedName("oldprice")
    var oldPrice: String? = null,

    @SerializedName("discount_percent")
    var discountPercent: String? = null

) : Parcelable
