/*
 * Describes an order as an id, prices and cart products, made Parcelable so it can travel between
 * Android components; Gson matches id by its own field name and the rest by @SerializedName.
 */
package com.welrelin.data.pojo.orders

import android.os.Parcelable
import com.welrelin.data.pojo.cart.CartProduct
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Order(
    val id: Int = 0,

    @SerializedName("prices")
    val prices: Prices = Prices(),

    @SerializedName("products")
    val products: List<CartProduct> = emptyList()
) : Parcelable {

    @Parcelize
    data class Prices(
        @SerializedName("total")
        val total: Int = 0,
        @SerializedName("to_payment")
        val toPayment: Int = 0
    ) : Parcelable

    /**
     * Each order kind carries a fixed numeric id from 1 to 3.
     */
    enum class OrderType(val id: Int) {
        ORDER(1),
        PRE_ORDER(2),
        ONE_CLICK_ORDER(3)
    }
}
