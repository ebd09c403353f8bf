/*
 * Models one catalog product read from JSON with Gson and passed between Android components as a
 * Parcelable, with small nested value types for brand, bonus, category, preview image, properties,
 * sale, promotion and reviews. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor, and keys absent from the JSON keep these defaults. The class meets
 * IProduct in two ways: some members are constructor properties marked override, and others are
 * computed getters at the end that read through the nested objects.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.welrelin.base.IProduct
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The JSON key "isFavorite" fills isFavorites, and modification is filled from either
 * "modification" or "variations". The last four flags have no SerializedName, so Gson matches them
 * only by their own field names. Equality and copy cover every constructor property, these flags
 * included.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class CatalogProduct(
    @SerializedName("bonus")
    var bonus: Bonus = Bonus(),
    @SerializedName("brand")
    var brand: Brand = Brand(),
    @SerializedName("category")
    var category: Category = Category(),
    @SerializedName("hasAllRoundView")
    override var hasAllRoundView: Boolean = false,
    @SerializedName("hasVideo")
    override var hasVideo: Boolean = false,
    @SerializedName("id")
    override var id: Int = 0,
    @SerializedName("isCompared")
    override var isCompared: Boolean = false,
    @SerializedName("isLiked")
    var isLiked: Boolean = false,
    @SerializedName("isFavorite")
    override var isFavorites: Boolean = false,
    @SerializedName("mainShare")
    var mainShare: MainShare = MainShare(),
    @SerializedName(value = "modification", alternate = ["variations"])
    var modification: Modification = Modification(),
    @SerializedName("name")
    override var name: String = "",
    @SerializedName("notifyOfAvailability")
    var notifyOfAvailability: Boolean = false,
    @SerializedName("parcelOut")
    var parcelOut: String = "",
    @SerializedName("preview")
    var preview: Preview = Preview(),
    @SerializedName("prices")
    override var prices: Prices = Prices(),
    @SerializedName("properties")
    var properties: List<Property> = emptyList(),
    @SerializedName("reviews")
    var reviews: Reviews = Reviews(),
    @SerializedName("sale")
    var sale: Sale = Sale(),
    @SerializedName("status")
    override var status: Status = Status(),
    @SerializedName("stickers_new")
    override var stickers: List<StickersNew> = emptyList(),
    @SerializedName("url")
    var url: String = "",
    override var isChecked: Boolean = false,
    override var isAddedToCart: Boolean = false,
    override var isAddedToPreorder: Boolean = false,
    override var inProgress: Boolean = false,
) : Parcelable, IProduct {
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Brand(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("name")
        var name: String = ""
    ) : Parcelable

    // Unlike Sale, both fields are nullable, so an explicit JSON null stays null here and reaches
    // callers through cashBack.
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Bonus(
        @SerializedName("percent")
        var percent: Int? = 0,
        @SerializedName("value")
        var value: Int? = 0
    ) : Parcelable

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Category(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("ordering")
        var ordering: Int = 0,
        @SerializedName("slug")
        var slug: String = ""
    ) : Parcelable

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Preview(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("src")
        var src: String = ""
    ) : Parcelable

    // The record keeps two sort keys, filterOrdering and ordering, as separate values.
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Property(
        @SerializedName("compare")
        var compare: Boolean = false,
        @SerializedName("filter_ordering")
        var filterOrdering: Int = 0,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("main")
        var main: Boolean = false,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("ordering")
        var ordering: Int = 0,
        @SerializedName("value")
        var value: String = ""
    ) : Parcelable

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Sale(
        @SerializedName("percent")
        var percent: Int = 0,
        @SerializedName("value")
        var value: Int = 0
    ) : Parcelable

    // The two dates are stored as Long, and the code here does no conversion on them.
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class MainShare(
        @SerializedName("endDate")
        var endDate: Long = 0,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("startDate")
        var startDate: Long = 0
    ) : Parcelable

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Reviews(
        @SerializedName("commentsCount")
        var commentsCount: Int = 0,
        @SerializedName("rating")
        var rating: Float = 0f
    ) : Parcelable

    // Returns the same category.name as categoryName, so the two stay equal.
    override val categoryTitle: String get() {
        return category.name
    }

    override val brandTitle: String get() {
        return brand.name
    }

    // Returns preview.src, which is an empty string when the JSON has no preview.
    override val productImage: String get() {
        return preview.src
    }

    override val categoryId: Int get() {
        return category.id
    }

    override val categoryName: String get() {
        return category.name
    }

    // Returns reviews.rating, which is 0f when no reviews object was present.
    override val rating: Float get() {
        return reviews.rating
    }

    // Returns bonus.value, the bonus amount, not bonus.percent.
    override val cashBack: Int? get() {
        return bonus.value
    }

    // Only a strictly positive corporate price counts. A corporatePrice of 0, the case when
    // nothing sets it, gives false.
    override val hasCorporatePrice: Boolean
        get() = prices.corporatePrice > 0

    // Returns the list held by modification, not a copy.
    override val colors: List<Modification.Color> get() {
        return modification.color
    }
}
