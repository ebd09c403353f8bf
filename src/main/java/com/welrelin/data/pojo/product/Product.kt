/*
 * Holds one product as Gson maps it from JSON and passes it between Android components as a
 * Parcelable. The interface views that SimpleProduct and IProduct expect are computed on every
 * read from the nested objects, so they change whenever the fields behind them change. Every
 * constructor parameter has a default, so Kotlin also provides a no-argument constructor. Fields
 * missing from the JSON therefore keep these defaults, although an explicit JSON null can still be
 * written into a non-null property. The nested data classes mirror sub-objects of the same JSON.
 */
package com.welrelin.data.pojo.product

import com.welrelin.base.IProduct
import com.welrelin.data.pojo.video.YoutubeVideo
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Product(
    @SerializedName("idd")
    override val id: Int = 0,
    @SerializedName("name")
    override val name: String = "",
    @SerializedName("cardImage")
    val cardImage: CardImage = CardImage(),
    @SerializedName("category")
    val category: ProductsCategory = ProductsCategory(),
    @SerializedName("base_price")
    override val basePrice: Int = 0,
    @SerializedName("price")
    override val price: Int = 0,
    @SerializedName("corporate_price")
    val corpPrice: Int = 0,
    @SerializedName("exchange_price")
    val exchangePrice: Int = 0,
    @SerializedName("bonus")
    val bonus: Int = 0,
    @SerializedName("statusInfo")
    val statusInfo: ProductStatus = ProductStatus(),
    @SerializedName("is_liked")
    var isLiked: Boolean = false,
    @SerializedName("in_favorites")
    override var isFavorites: Boolean = false,
    @SerializedName("in_wishes")
    var isWishes: Boolean = false,
    @SerializedName("is_compared")
    override var isCompared: Boolean = false,
    @SerializedName("properties")
    val properties: List<Properties> = emptyList(),
    @SerializedName("stickers_new")
    override val stickers: List<StickersNew> = emptyList(),
    @SerializedName("variations")
    val variation: Variations? = Variations(),
    @SerializedName("videoReview")
    val videos: List<YoutubeVideo> = emptyList(),
    @SerializedName("isChecked")
    override var isChecked: Boolean = false,
    @SerializedName("sale")
    val sale: CatalogProduct.Sale? = CatalogProduct.Sale(),
    @SerializedName("images360")
    val images360: Image360? = Image360(),
    override val rating: Float = 0f,
    override var isAddedToCart: Boolean = false,
    override var isAddedToPreorder: Boolean = false,
    override var inProgress: Boolean = false,
    @SerializedName("brand")
    var brand: Brand = Brand(),
    override var brandName: String = ""
) : Parcelable, Cloneable, SimpleProduct, IProduct {
    // Object.clone makes a shallow copy, so the copy shares the lists and nested objects of this
    // product.
    public override fun clone() = super.clone()

    // Reads mirror isFavorites; writes go to a separate backing field.
    @IgnoredOnParcel
    override var isFavorite: Boolean = false
        get() = isFavorites

    // The name comes from the nested brand and is independent of the separate brandName
    // constructor field.
    override val brandTitle: String
        get() = brand.name
    override val categoryName: String
        get() = category.name
    override val categoryId: Int
        get() = category.id
    override val categoryTitle: String
        get() = category.name

    // Gives an empty list when variation or its colors is null. Each color's hexImage becomes
    // colorImage and its hex becomes value.
    override val colors: List<Modification.Color>
        get() = variation?.colors?.map { Modification.Color(colorImage = it.hexImage, value = it.hex) }
            ?: emptyList()

    override val previewUrl: String
        get() = cardImage.url
    // Truncates toward zero. For example, basePrice 1000 and price 750 give 100 − 75 = 25, and
    // basePrice 3 and price 2 give 33. A price above basePrice gives a negative number. The zero
    // check keeps the division away from basePrice 0.
    override val discountPercent: Int
        get() = if (basePrice == 0) 0 else (100.0 - price.toDouble() / basePrice * 100.0).toInt()

    override val productImage: String
        get() = cardImage.url
    // Gives false when images360 is null, when its files list is null or when the list is empty.
    // Only the number of files is checked.
    override val hasAllRoundView: Boolean
        get() = images360?.files.orEmpty().isNotEmpty()
    override val hasCorporatePrice: Boolean
        get() = prices.corporatePrice > 0
    override val hasVideo: Boolean
        get() = videos.isNotEmpty()

    // Builds a new Status from statusInfo in the order title, id, code.
    override val status: Status
        get() = Status(statusInfo.title, statusInfo.id, statusInfo.code)

    // Assignments are discarded, so reads always rebuild the category from the category field.
    override var simpleCategory: CatalogProduct.Category
        get() = CatalogProduct.Category(category.id, category.name, slug = category.slug)
        set(value) {}

    // A new Prices is created on each read, with 0 as its first argument.
    override val prices: Prices
        get() = Prices(0, corpPrice, exchangePrice, basePrice, price)

    override val cashBack: Int
        get() = bonus

    @Parcelize
    data class Properties(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("value")
        val value: String? = "",
        @SerializedName("main")
        val isMain: Boolean = false,
        @SerializedName("compare")
        val isShowInCompare: Boolean = false
    ) : Parcelable

    @Parcelize
    data class Sticker(
        val app: App = App(),
        val description: String = "",
        val id: Int = 0,
        val img: String = "",
        @SerializedName("share_id")
        val shareId: Int = 0,
        val title: String = ""
    ) : Parcelable {
        @Parcelize
        data class App(
            @SerializedName("hex")
            val hex: String = "",
            @SerializedName("text")
            val text: String = ""
        ) : Parcelable
    }

    @Parcelize
    data class Image360(
        @SerializedName("files")
        val files: List<File>? = emptyList()
    ) : Parcelable {
        @Parcelize
        class File : Parcelable
    }

    @Parcelize
    data class CardImage(
        @SerializedName("url") val url: String = ""
    ) : Parcelable

    @Parcelize
    data class Brand(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("name") var name: String = "",
        @SerializedName("slug") var slug: String = "",
        @SerializedName("logo") var logo: String = ""
    ) : Parcelable

    @Parcelize
    data class ProductStatus(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("code")
        val code: String = "",
        @SerializedName("title")
        val title: String = ""
    ) : Parcelable
}
