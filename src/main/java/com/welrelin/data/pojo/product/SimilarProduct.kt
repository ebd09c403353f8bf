/*
 * Describes a similar product that Gson fills from the JSON keys in each SerializedName and that
 * @Parcelize lets Android pass as a Parcelable. Every field has a default, so missing JSON keys
 * give zeros, empty strings or default nested objects. The nested Prices and Preview objects feed
 * price, basePrice and previewUrl, and discountPercent is worked out from the two prices.
 * brandName and simpleCategory always return fixed defaults and drop any assignment.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SimilarProduct(
    @SerializedName("bonus")
    val bonus: Bonus = Bonus(),
    @SerializedName("id")
    override val id: Int = 0,
    @SerializedName("name")
    override val name: String = "",
    @SerializedName("preview")
    val preview: Preview = Preview(),
    @SerializedName("prices")
    val prices: Prices = Prices(),
    @SerializedName("sale")
    val sale: Sale = Sale(),
    @SerializedName("url")
    val url: String = "",
    override var isFavorite: Boolean = false
) : SimpleProduct, Parcelable {
    override val basePrice: Int
        get() = this.prices.old
    override var brandName: String
        get() = ""
        set(value) {}

    /**
     * Percent below the old price, cut toward zero by toInt: price 750 and old 1000 gives 100 - 75
     * = 25, and 999 against 1000 gives 0.1, which becomes 0.
     */
    override val discountPercent: Int
        get() = if (basePrice > 0) {
            (100.0 - (price.toDouble() / basePrice) * 100.0).toInt()
        } else {
            // An old price of 0, the default when the key is absent, gives 0 instead of dividing
            // by zero.
            0
        }
    override val previewUrl: String
        get() = this.preview.src
    override val price: Int
        get() = this.prices.price
    /**
     * Each read builds a new default Category.
     */
    override var simpleCategory: CatalogProduct.Category
        get() = CatalogProduct.Category()
        set(value) {}

    @Parcelize
    data class Bonus(
        @SerializedName("percent")
        val percent: Int = 0,
        @SerializedName("value")
        val value: Int = 0
    ) : Parcelable

    @Parcelize
    data class Preview(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("src")
        val src: String = ""
    ) : Parcelable

    @Parcelize
    data class Prices(
        @SerializedName("blackFriday")
        val blackFriday: Int = 0,
        @SerializedName("corporatePrice")
        val corporatePrice: Int = 0,
        @SerializedName("forExchange")
        val forExchange: Int = 0,
        @SerializedName("old")
        val old: Int = 0,
        @SerializedName("price")
        val price: Int = 0
    ) : Parcelable

    @Parcelize
    data class Sale(
        @SerializedName("percent")
        val percent: Int = 0,
        @SerializedName("value")
        val value: Int = 0
    ) : Parcelable
}
