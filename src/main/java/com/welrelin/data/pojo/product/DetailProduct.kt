/*
 * Holds the full detail record of one product, filled from JSON through the Gson key names given
 * in SerializedName and passed between Android components as a Parcelable. Computed getters turn
 * the raw fields into the shapes that IProduct and SimpleProduct ask for: price flags, Prices,
 * Status, category, colors and the main image. Each getter reads the current fields on every
 * access, so nothing derived is cached. Mutable flags such as favorites, compare, cart, preorder
 * and inProgress, together with the question and review lists, can be changed in place on an
 * existing instance. Nested classes hold the counters, 360-degree images, category info and
 * cross-sale lists.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.welrelin.base.IProduct
import com.welrelin.data.pojo.kits.ProductKits
import com.welrelin.data.pojo.product.download.File
import com.welrelin.data.pojo.reviews.Comment
import com.welrelin.data.pojo.video.YoutubeVideo
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and keys missing from the JSON keep these defaults.
 */
@Parcelize
data class DetailProduct
    (
    @SerializedName("idd")
    override val id: Int = 0,
    val pid: Int = 0,
    val category: String = "",
    @SerializedName("is_liked")
    val isLiked: Boolean = false,
    @SerializedName("in_favorites")
    override var isFavorites: Boolean = false,
    @SerializedName("in_wishes")
    val isInWishes: Boolean = false,
    @SerializedName("is_compared")
    override var isCompared: Boolean = false,
    @SerializedName("in_track_price")
    var isPriceTrackingEnabled: Boolean = false,
    override val name: String = "",
    @SerializedName("brand")
    override var brandName: String = "",
    @SerializedName("base_price")
    override val basePrice: Int = 0,
    @SerializedName("bonus")
    override val cashBack: Int = 0,
    override val price: Int = 0,
    @SerializedName("corporate_price")
    val corporatePrice: Int = 0,
    @SerializedName("citrus_exchange_price")
    val exchangePrice: Int = 0,
    @SerializedName("in_stock")
    val inStock: Boolean = false,
    val statusId: Int = 0,
    val statusName: String = "",
    val statusBuy: String = "",
    val images: ArrayList<String> = ArrayList(),
    @SerializedName("big_images")
    val bigImages: List<String> = listOf(),
    @SerializedName("properties")
    val propertiesList: List<Product.Properties> = listOf(),
    @SerializedName("main_properties")
    val mainProperties: List<Product.Properties> = listOf(),
    @SerializedName("avg_rate")
    override val rating: Float = 0f,
    @SerializedName("review")
    val description: String = "",
    @SerializedName("short_review")
    val shortDescription: String = "",
    @SerializedName("variations")
    val variation: Variations = Variations(),
    val url: String = "",
    @SerializedName("color_id")
    val colorId: Int = 0,
    @SerializedName("mod_id")
    val modId: Int = 0,
    @SerializedName("properties_tree")
    val propertiesTree: PropertiesTree? = null,
    @SerializedName("stickers_new")
    override val stickers: List<StickersNew> = listOf(),
    val videos: List<YoutubeVideo> = listOf(),
    val counters: Counters = Counters(),
    @SerializedName("image_360")
    val image360s: ArrayList<Image360> = ArrayList(),
    @SerializedName("bonus_percent")
    val bonusPercent: Int = 0,
    @SerializedName("has_kit") val hasKit: Boolean = false,
    @SerializedName("kit_share_id") val kitShareId: Int = 0,
    @SerializedName("comments") var questions: ArrayList<Comment> = ArrayList(),
    var reviews: ArrayList<Comment> = ArrayList(),
    var kitsData: ProductKits? = ProductKits(),
    var similarProducts: List<SimilarProduct> = listOf(),
    var recomendedProducts: List<SimilarProduct> = listOf(),
    @SerializedName("files") val files: List<File>? = ArrayList(),
    @SerializedName("category_info") var categoryInfo: CategoryInfo = CategoryInfo(),
    @SerializedName("crossale") val crossale: Crossale = Crossale(),
    override val previewUrl: String = "",
    override val discountPercent: Int = 0,
    override var isAddedToCart: Boolean = false,
    override var isAddedToPreorder: Boolean = false,
    override var inProgress: Boolean = false,
    var currency: String = "UAH"
) : Parcelable, IProduct, SimpleProduct {

    // Reads go to isFavorites; writes update both fields
    override var isFavorite: Boolean = false
        get() = isFavorites
        set(value) {
            field = value
            isFavorites = value
        }

    override val brandTitle: String
        get() = brandName

    // Status ids 3 and 106 mark pre-order products
    fun isPreOrder() = statusId == 3 || statusId == 106

    // Zero, the default when the key is absent, counts as no corporate price. With price 1000, a
    // corporatePrice of 950 gives true, while 1000 or 0 gives false.
    override val hasCorporatePrice: Boolean
        get() = corporatePrice > 0 && corporatePrice != price

    // Uses the same rule as hasCorporatePrice: exchangePrice must be positive and differ from
    // price.
    val hasExchangePrice: Boolean
        get() = exchangePrice > 0 && exchangePrice != price

    override val hasAllRoundView: Boolean
        get() = !image360s.isEmpty()

    // The id and name come from the nested categoryInfo, but categoryTitle below reads the flat
    // category string, so the two sources can hold different text.
    override val categoryId: Int
        get() = categoryInfo.id

    override val categoryName: String
        get() = categoryInfo.name

    override val categoryTitle: String
        get() = category

    // A new Status is built on each read, so later changes to the three status fields show up at
    // once.
    override val status: Status
        get() = Status(statusName, statusId, statusBuy)

    // The first big image, else the first image, else an empty string.
    override val productImage: String
        get() = bigImages.firstOrNull() ?: images.firstOrNull() ?: ""

    // Built from categoryInfo on each read. The setter drops its value, so assigning
    // simpleCategory has no effect on later reads.
    override var simpleCategory: CatalogProduct.Category get() {
        return CatalogProduct.Category(
            id = categoryInfo.id,
            name = categoryInfo.name,
            slug = categoryInfo.slug
        )
    }

    set(value) {
        // no action
    }

    // The Prices field old is filled from basePrice, and the other fields take the values of the
    // same meaning.
    override val prices: Prices get() {
        return Prices(
            old = basePrice,
            price = price,
            forExchange = exchangePrice,
            corporatePrice = corporatePrice
        )
    }

    override val colors: List<Modification.Color> get() {
        // Each variation color maps hexImage to colorImage and hex to value, and a new list is
        // made on every access.
        return this.variation.colors.map { Modification.Color(colorImage = it.hexImage, value = it.hex) }
    }

    // Declared in the body rather than the constructor, so Parcelize does not write it and an
    // unparceled copy starts false. The generated equals, hashCode and copy also leave it out.
    @IgnoredOnParcel
    override var isChecked: Boolean = false

    override val hasVideo: Boolean
        get() = !videos.isEmpty()

    // Likes and dislikes are var, so a caller can adjust them locally.
    @Parcelize
    data class Counters(
        val answers: Int = 0,
        val complains: Int = 0,
        var dislikes: Int = 0,
        var likes: Int = 0,
        val reviews: Int = 0,
        val comments: Int = 0
    ) : Parcelable

    // The JSON key src fills url.
    @Parcelize
    data class Image360(
        var name: String = "",
        @SerializedName("src") val url: String = "",
        val order: Int = 0
    ) : Parcelable

    // Supplies the id, name and slug behind categoryId, categoryName and simpleCategory.
    @Parcelize
    data class CategoryInfo(
        var id: Int = 0,
        var name: String = "",
        var slug: String = ""
    ) : Parcelable

    @Parcelize
    data class Crossale(
            val accessories: List<CrossaleProduct> = ArrayList(),
            val services: List<CrossaleProduct> = ArrayList()
    ) : Parcelable {
        /**
         * True when either list has at least one item, and false only when both are empty.
         */
        val hasData: Boolean
            get() = !accessories.isEmpty() || !services.isEmpty()
    }
}
