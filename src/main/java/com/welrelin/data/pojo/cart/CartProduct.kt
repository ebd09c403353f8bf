/*
 * Describes one cart line as decoded from JSON by Gson and passed between Android components as a
 * Parcelable, with nested Price, Bonus, Discount and Category objects read from their own JSON
 * keys. Every constructor parameter has a default, so JSON that leaves out a key keeps that
 * default. Line totals are worked out on each call by multiplying a unit price by quantity.
 */
package com.welrelin.data.pojo.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartProduct(
    @SerializedName("id")
    val productId: Int = 0,
    @SerializedName("product_in_basket_id")
    val productBasketId: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("category_id")
    val categoryId: Int = 0,
    @SerializedName("image")
    val image: String = "",
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("prices")
    val price: Price = Price(),
    @SerializedName("price_type")
    val priceType: String = "",
    @SerializedName("bonuses")
    val bonus: Bonus = Bonus(),
    @SerializedName("discounts")
    val discount: Discount = Discount(),
    @SerializedName("additional_products")
    val additionalProducts: ArrayList<CartProduct> = arrayListOf(),
    @SerializedName("final_price")
    val finalPrice: Int = 0,
    @SerializedName("base_price")
    val basePrice: Int = 0,
    @SerializedName("total_price")
    val totalPrice: Int = 0,
    var isChecked: Boolean = false,
    @SerializedName("in_favorite")
    var inFavorite: Boolean = false,
    @SerializedName("currency")
    val currency: String = "UAH",
    @SerializedName("category")
    val category: Category = Category()
) : Parcelable {


    /**
     * Uses the nested Double price, so the result is a Double: a final price of 12.5 with quantity
     * 3 gives 37.5.
     */
    val finalSubPrice get() = price.finalPrice * quantity
    /**
     * Uses the top-level Int basePrice, not price.basePrice, so the result is an Int: 100 with
     * quantity 2 gives 200.
     */
    fun totalBasePrice() = basePrice * quantity
    /**
     * Multiplies the nested Double base price instead, so a unit price of 9.99 with quantity 2
     * gives 19.98.
     */
    fun totalSubBasePrice() = price.basePrice * quantity

    @Parcelize
    data class Price(
        @SerializedName("base")
        val basePrice: Double = 0.0,
        @SerializedName("final")
        val finalPrice: Double = 0.0,
        @SerializedName("total")
        val totalPrice: Double = 0.0,
    ) : Parcelable

    @Parcelize
    data class Bonus(
        @SerializedName("total")
        val totalBonus: Int = 0
    ) : Parcelable

    @Parcelize
    data class Discount(
        @SerializedName("total_delta")
        val totalDelta: Int = 0
    ) : Parcelable

    @Parcelize
    data class AdditionalProduct(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("image")
        val image: String = "",
    ) : Parcelable

    /**
     * The id stays at -1 when the JSON has no category object or no id inside it.
     */
    @Parcelize
    data class Category(
        @SerializedName("id")
        val id: Int = -1,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("slug")
        val slug: String = ""
    ) : Parcelable
}
