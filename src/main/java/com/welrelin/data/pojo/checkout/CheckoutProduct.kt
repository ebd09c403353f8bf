/*
 * Models one product in a checkout, read from JSON by Gson through the serialized keys, with each
 * key that is absent keeping its constructor default. Nested objects therefore start empty rather
 * than null, while url may still be null. Parcelize makes the product and its nested types
 * passable between Android components. MinimalProduct is served by reading image from preview.src
 * and productQuantity from the private quantity field.
 */
package com.welrelin.data.pojo.checkout

import android.os.Parcelable
import com.welrelin.data.pojo.orders.MinimalProduct
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckoutProduct(
    @SerializedName("brand")
    val brand: Brand = Brand(),
    @SerializedName("category")
    val category: Category = Category(),
    @SerializedName("category_slug")
    val categorySlug: String = "",
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("preview")
    val preview: Preview = Preview(),
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("prices")
    val prices: Prices = Prices(),
    @SerializedName("quantity")
    private val quantity: Int = 0,
    @SerializedName("relatedItems")
    val relatedItems: List<CheckoutProduct> = listOf(),
    @SerializedName("slug")
    val slug: String = "",
    @SerializedName("url")
    val url: String? = "",
    var currency: String = "UAH"
) : Parcelable, MinimalProduct {

    /**
     * Comes from the preview's src, so it is an empty string when no preview was sent.
     */
    override val image: String
        get() = preview.src

    // Quantity is exposed only through MinimalProduct.
    override val productQuantity: Int
        get() = quantity

    /**
     * Multiplies the old unit price by quantity, not count, before converting to Double; for
     * example old 250 with quantity 3 gives 750.0.
     */
    fun totalSubBasePrice() = (prices.old * quantity).toDouble()

    /**
     * Price amounts are whole Ints; only old feeds totalSubBasePrice here.
     */
    @Parcelize
    data class Prices(
        @SerializedName("exchange")
        val exchange: Int = 0,
        @SerializedName("old")
        val old: Int = 0,
        @SerializedName("price")
        val price: Int = 0
    ) : Parcelable

    @Parcelize
    data class Brand(
        @SerializedName("name")
        val name: String = ""
    ) : Parcelable

    @Parcelize
    data class Category(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = ""
    ) : Parcelable

    @Parcelize
    data class Preview(
        @SerializedName("src")
        val src: String = ""
    ) : Parcelable
}
