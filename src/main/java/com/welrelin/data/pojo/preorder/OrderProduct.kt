/*
 * Models one product line of a preorder. Gson fills it from JSON using the SerializedName keys,
 * and it passes between Android components as a Parcelable. Prices, bonuses and status are nested
 * parcelable types. Every field has a default, so a key missing from the JSON keeps that default.
 */
package com.welrelin.data.pojo.preorder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderProduct(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("prices")
    val prices: ProductPrice = ProductPrice(),
    @SerializedName("qty")
    val quantity: Int = 0,
    @SerializedName("bonuses")
    val bonuses: Bonuses = Bonuses(),
    @SerializedName("status")
    val status: ProductStatus = ProductStatus(),
) : Parcelable {

    /**
     * Base and final prices are whole numbers, while the total for the position is a Double.
     */
    @Parcelize
    data class ProductPrice(
        @SerializedName("base")
        val basePrice: Int = 0,
        @SerializedName("final")
        val finalPrice: Int = 0,
        @SerializedName("total_per_position")
        val totalPerPosition: Double = .0,
    ) : Parcelable

    /**
     * Holds bonus amounts both per single item and for the whole position.
     */
    @Parcelize
    data class Bonuses(
        @SerializedName("per_item")
        val perItem: Int = 0,
        @SerializedName("total_per_position")
        val totalPerPosition: Int = 0
    ) : Parcelable

    /**
     * Pairs a status code with a title, both empty by default.
     */
    @Parcelize
    data class ProductStatus(
        @SerializedName("code")
        val code: String = "",
        @SerializedName("title")
        val title: String = "",
    ) : Parcelable
}
