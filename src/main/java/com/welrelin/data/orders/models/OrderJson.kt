/*
 * Models an order as Gson reads it from JSON, with each property bound to the key in its
 * SerializedName, and as Android passes it between components through the Parcelable code that
 * Parcelize generates from each primary constructor. The nested types mirror nested JSON objects:
 * an order holds prices, a delivery, a product list and a status history, and each product holds
 * its own prices, bonuses and status. Every property has a default, so Kotlin also emits a
 * no-argument constructor that Gson can use, and keys missing from the JSON keep those defaults.
 */
package com.welrelin.data.orders.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields declared as var, such as mark, can be changed after parsing, and data class equality and
 * hashCode then change with them.
 */
@Keep
@Parcelize
data class OrderJson(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("created_at") val createdAt: Long? = null,
    @SerializedName("mark") var mark: Int? = null,
    @SerializedName("status") val status: OrderStatusJson? = null,
    @SerializedName("can_repeat") val canRepeat: Boolean? = null,
    @SerializedName("payment_method") val paymentMethod: PaymentMethodJson? = null,
    @SerializedName("payment_button_type") val paymentButtonType: Int? = null,
    @SerializedName("products_count") val productsCount: Int? = null,
    @SerializedName("products") val products: List<Product>? = null,
    @SerializedName("prices") val prices: Prices? = null,
    @SerializedName("total_bonus") val totalBonus: Double? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("delivery") val delivery: Delivery? = null,
    @SerializedName("statuses_history") val statusHistory: List<StatusHistory>? = null,
    @SerializedName("spending_bonus") val spendingBonus: Double? = null,
    @SerializedName("sum_discounted") val couponDiscount: Int? = null,
    @SerializedName("id_1c") val id1C: Int? = null,
    @SerializedName("referral_url") val referralLink: String = ""
) : Parcelable {

    /**
     * Both amounts are Int, so Gson rejects a JSON value with a fractional part here rather than
     * rounding it.
     */
    @Keep
    @Parcelize
    data class Prices(
        @SerializedName("total") var total: Int? = null,
        @SerializedName("to_payment") var toPayment: Int? = null
    ) : Parcelable

    /**
     * The last four properties have no SerializedName, so Gson matches them by their own field
     * names, and they are mutable so their state can be set after parsing.
     */
    @Keep
    @Parcelize
    data class Product(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("prices") val productPrice: ProductPrice? = null,
        @SerializedName("bonuses") val bonuses: Bonuses? = null,
        @SerializedName("status") val productStatus: ProductStatus? = null,
        @SerializedName("image_url") val image: String? = null,
        @SerializedName("qty") val productQuantity: Int? = null,
        val rating: Float? = null,
        var isAddedToCart: Boolean? = null,
        var isAddedToPreorder: Boolean? = null,
        var inProgress: Boolean? = null
    ) : Parcelable

    /**
     * Only totalPerPosition accepts fractional values, while base and final must be whole numbers
     * in the JSON.
     */
    @Keep
    @Parcelize
    data class ProductPrice(
        @SerializedName("base") val basePrice: Int? = null,
        @SerializedName("final") val finalPrice: Int? = null,
        @SerializedName("total_per_position") val totalPerPosition: Double? = null
    ) : Parcelable

    /**
     * Unlike ProductPrice, both values here are Int, including totalPerPosition.
     */
    @Keep
    @Parcelize
    data class Bonuses(
        @SerializedName("per_item") val perItem: Int? = null,
        @SerializedName("total_per_position") val totalPerPosition: Int? = null
    ) : Parcelable

    /**
     * Maps the product's status object, with its code and its title kept as separate strings.
     */
    @Keep
    @Parcelize
    data class ProductStatus(
        @SerializedName("code") val code: String? = null,
        @SerializedName("title") val title: String? = null
    ) : Parcelable

    /**
     * Every part of the address is an optional string, so a partial delivery object still parses.
     */
    @Keep
    @Parcelize
    data class Delivery(
        @SerializedName("city") val city: String? = null,
        @SerializedName("service") val service: String? = null,
        @SerializedName("address") val address: String? = null
    ) : Parcelable

    /**
     * The active flag is a var, so an entry's state can be changed after parsing, and datetime
     * stays the raw Long from the JSON.
     */
    @Keep
    @Parcelize
    data class StatusHistory(
        @SerializedName("title") val title: String? = null,
        @SerializedName("icon") val icon: Icon? = null,
        @SerializedName("active") var isActive: Boolean? = null,
        @SerializedName("datetime") val datetime: Long? = null
    ) : Parcelable {
        /**
         * Maps the nested icon object with its url and alt text, both optional.
         */
        @Keep
        @Parcelize
        data class Icon(
            @SerializedName("url") val url: String? = null,
            @SerializedName("alt") val alt: String? = null
        ) : Parcelable
    }
}
