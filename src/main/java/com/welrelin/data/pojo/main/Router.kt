/*
 * Holds a routing response that Gson fills from JSON, with Router containing Params and Params
 * containing Prices, and @Parcelize lets the whole tree pass between Android components as one
 * Parcelable.
 */
package com.welrelin.data.pojo.main

import android.os.Parcelable
import com.welrelin.data.pojo.PoJoClass
import com.welrelin.data.pojo.product.CatalogProduct
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Router(
    @SerializedName("id")
    val id: Int = -1,

    @SerializedName("page_type")
    val pageType: String = "",

    @SerializedName("params")
    val params: Params = Params(),

    val requestUrl: String = "",

    val slug: String = "",

    @SerializedName("status_code")
    val statusCode: Int = 0,

    @SerializedName("url")
    val url: String = "",

    @SerializedName("referral_key")
    val referralKey: Long = 0
) : PoJoClass(), Parcelable {

    /**
     * Wraps one mutable url string.
     */
    @Parcelize
    data class Data(
        @SerializedName("url")
        var url: String = ""
    ) : Parcelable

    /**
     * canonical, ordering, prices and segment are var so they can be reassigned after parsing, and
     * ordering and segment also accept null.
     */
    @Parcelize
    data class Params(
        @SerializedName("category")
        val category: CatalogProduct.Category = CatalogProduct.Category(),

        @SerializedName("categories")
        val categories: List<CatalogProduct.Category> = emptyList(),

        @SerializedName("brands")
        val brands: List<CatalogProduct.Brand> = emptyList(),

        @SerializedName("properties")
        val properties: List<CatalogProduct.Property> = emptyList(),

        val query: String = "",

        var canonical: String = "",

        @SerializedName("ordering")
        var ordering: String? = "",

        @SerializedName("prices")
        var prices: Prices = Prices(),

        @SerializedName("segment")
        var segment: String? = ""
    ) : PoJoClass(), Parcelable

    /**
     * Both bounds default to 0 when the JSON omits them.
     */
    @Parcelize
    data class Prices(

        @SerializedName("max")
        var max: Int = 0,

        @SerializedName("min")
        var min: Int = 0
    ) : PoJoClass(), Parcelable
}
