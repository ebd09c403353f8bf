/*
 * Cart decoded from JSON by Gson and passed as a Parcelable, whose products can be split into
 * plain items and kits.
 */
package com.welrelin.data.pojo.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Cart(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("order_id")
    val orderId: Int = 0,
    @SerializedName("products_count")
    val productsCount: Int = 0,
    @SerializedName("total_price")
    val totalPrice: Double = 0.0,
    @SerializedName("total_bonus")
    val totalBonus: Double = 0.0,
    @SerializedName("cashback")
    val cashBack: Double = 0.0,
    @SerializedName("total_base_price")
    val totalBasePrice: Double = 0.0,
    @SerializedName("products")
    val products: List<CartProduct> = emptyList(),
    @SerializedName("has_corporate")
    val hasCorporate: Boolean = false
) : Parcelable {

    /**
     * Recomputed from products on every read and skipped when parcelling; a product without
     * additional products is plain, any other is a kit, so each product lands in exactly one list.
     */
    @IgnoredOnParcel
    val onlyProducts: List<CartProduct> get() = products.filter { it.additionalProducts.isEmpty() }
    @IgnoredOnParcel
    val kits: List<CartProduct> get() = products.filter { it.additionalProducts.isNotEmpty() }
}
