/*
 * MainPageProduct holds one product as Gson reads it from JSON and as Android passes it between
 * components through Parcelable. Each constructor parameter has a default, so Kotlin generates a
 * no-argument constructor, and keys absent from the JSON leave those defaults in place. The
 * SimpleProduct members are computed from the nested objects on every access, not stored. So
 * reassigning prices, brand, preview or category changes what they return, and callers need no
 * call order.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * name, notifyOfAvailability and parcelOut carry no SerializedName, so Gson matches them by their
 * Kotlin field names under its default naming policy.
 */
@Parcelize
data class MainPageProduct(
    @SerializedName("bonus") var bonus: Bonus = Bonus(),
    @SerializedName("brand") var brand: Brand = Brand(),
    @SerializedName("category") var category: Category = Category(),
    @SerializedName("hasAllRoundView") var hasAllRoundView: Boolean = false,
    @SerializedName("hasVideo") var hasVideo: Boolean = false,
    @SerializedName("id") override var id: Int = 0,
    @SerializedName("isCompared") var isCompared: Boolean = false,
    @SerializedName("isLiked") var isLiked: Boolean = false,
    @SerializedName("modification") var modification: Modification = Modification(),
    override var name: String = "",
    var notifyOfAvailability: Boolean = false,
    var parcelOut: String = "",
    @SerializedName("preview") var preview: Preview = Preview(),
    @SerializedName("prices") var prices: Prices = Prices(),
    @SerializedName("properties") var properties: List<Property> = listOf(),
    @SerializedName("reviews") var reviews: Reviews = Reviews(),
    @SerializedName("sale") var sale: Sale = Sale(),
    @SerializedName("status") var status: Status = Status(),
    @SerializedName("stickers") var stickers: List<Sticker> = listOf(),
    @SerializedName("stickers_new") var stickersNew: List<StickersNew> = listOf(),
    @SerializedName("url") var url: String = "",
    @SerializedName("isFavorite") override var isFavorite: Boolean = false
) : Parcelable, SimpleProduct {

    // Derived from brand; assignments are ignored.
    override var brandName: String
        get() = brand.name
        set(_) {}

    /**
     * Reads preview.src on each call, so it is the empty string when the JSON had no preview.
     */
    override val previewUrl: String
        get() = preview.src

    /**
     * Current selling price; 0 when prices is missing.
     */
    override val price: Int
        get() = prices.price

    /**
     * Taken from prices.old. discountPercent compares price against this value.
     */
    override val basePrice: Int
        get() = prices.old

    /**
     * The zero check avoids dividing by zero, which would otherwise give a non-finite double.
     * toInt truncates toward zero: a price of 667 against a base of 1000 gives 100 - 66.7 = 33.3,
     * which becomes 33. If price exceeds basePrice the result is negative: 1200 against 1000 gives
     * -20.
     */
    override val discountPercent: Int
        get() = if (basePrice == 0) 0
        else (100.0 - price.toDouble() / basePrice * 100.0).toInt()

    // Derived from category; assignments are ignored.
    override var simpleCategory: CatalogProduct.Category
        get() = CatalogProduct.Category(
            id = category.id,
            name = category.name,
            ordering = category.ordering,
            slug = category.slug,
        )
        set(_) {}

    /**
     * Has the same percent and value shape as Sale, but is a separate type.
     */
    @Parcelize
    data class Bonus(
        @SerializedName("percent") var percent: Int = 0,
        @SerializedName("value") var value: Int = 0
    ) : Parcelable

    /**
     * Only src is read by this class, through previewUrl.
     */
    @Parcelize
    data class Preview(
        @SerializedName("name") var name: String = "",
        @SerializedName("src") var src: String = ""
    ) : Parcelable

    /**
     * Lists the color and memory variants. Each entry carries its own isActive flag and url.
     */
    @Parcelize
    data class Modification(
        @SerializedName("color") var color: List<Color> = listOf(),
        @SerializedName("memory") var memory: List<Memory> = listOf()
    ) : Parcelable {
        /**
         * colorImage is declared nullable, unlike the other strings here, so readers must handle
         * null.
         */
        @Parcelize
        data class Color(
            @SerializedName("colorImage") var colorImage: String? = "",
            @SerializedName("isActive") var isActive: Boolean = false,
            @SerializedName("name") var name: String = "",
            @SerializedName("url") var url: String = "",
            @SerializedName("value") var value: String = ""
        ) : Parcelable

        /**
         * Has the same fields as Color except colorImage.
         */
        @Parcelize
        data class Memory(
            @SerializedName("isActive") var isActive: Boolean = false,
            @SerializedName("name") var name: String = "",
            @SerializedName("url") var url: String = "",
            @SerializedName("value") var value: String = ""
        ) : Parcelable
    }

    /**
     * Holds two separate ordering values, ordering and filter_ordering. The compare and main flags
     * are independent booleans.
     */
    @Parcelize
    data class Property(
        @SerializedName("compare") var compare: Boolean = false,
        @SerializedName("filter_ordering") var filterOrdering: Int = 0,
        @SerializedName("id") var id: Int = 0,
        @SerializedName("main") var main: Boolean = false,
        @SerializedName("name") var name: String = "",
        @SerializedName("ordering") var ordering: Int = 0,
        @SerializedName("value") var value: String = ""
    ) : Parcelable

    /**
     * rating is a Float and defaults to 0 when reviews is absent.
     */
    @Parcelize
    data class Reviews(
        @SerializedName("commentsCount") var commentsCount: Int = 0,
        @SerializedName("rating") var rating: Float = 0f
    ) : Parcelable

    /**
     * Defaults to percent 0 and value 0 when the product has no sale.
     */
    @Parcelize
    data class Sale(
        @SerializedName("percent") var percent: Int = 0,
        @SerializedName("value") var value: Int = 0
    ) : Parcelable

    /**
     * Here shareId is an Int, while Sticker declares share_id as a String.
     */
    @Parcelize
    data class StickersNew(
        @SerializedName("app") var app: App = App(),
        @SerializedName("description") var description: String = "",
        @SerializedName("id") var id: Int = 0,
        @SerializedName("img") var img: String = "",
        @SerializedName("share_id") var shareId: Int = 0,
        @SerializedName("title") var title: String = ""
    ) : Parcelable {
        /**
         * Unlike Sticker.App, it has no position field.
         */
        @Parcelize
        data class App(
            @SerializedName("hex") var hex: String = "",
            @SerializedName("text") var text: String = ""
        ) : Parcelable
    }

    /**
     * Every position and style value is kept as a raw string. The full-size and small variants are
     * separate fields.
     */
    @Parcelize
    data class Sticker(
        @SerializedName("app") var app: App = App(),
        @SerializedName("href") var href: String = "",
        @SerializedName("href_class") var hrefClass: String = "",
        @SerializedName("href_id") var hrefId: String = "",
        @SerializedName("href_script") var hrefScript: String = "",
        @SerializedName("img") var img: String = "",
        @SerializedName("img_small") var imgSmall: String = "",
        @SerializedName("is_bonus") var isBonus: Boolean = false,
        @SerializedName("is_share") var isShare: Boolean = false,
        @SerializedName("order") var order: Int = 0,
        @SerializedName("position_small_x") var positionSmallX: String = "",
        @SerializedName("position_small_y") var positionSmallY: String = "",
        @SerializedName("position_x") var positionX: String = "",
        @SerializedName("position_y") var positionY: String = "",
        @SerializedName("segment_id") var segmentId: Int = 0,
        @SerializedName("share_id") var shareId: String = "",
        @SerializedName("styles") var styles: String = "",
        @SerializedName("styles_small") var stylesSmall: String = "",
        @SerializedName("target") var target: String = ""
    ) : Parcelable {
        /**
         * Has the same hex and text as StickersNew.App, plus position.
         */
        @Parcelize
        data class App(
            @SerializedName("hex") var hex: String = "",
            @SerializedName("position") var position: String = "",
            @SerializedName("text") var text: String = ""
        ) : Parcelable
    }

    /**
     * simpleCategory copies all four fields into a new CatalogProduct.Category on each access.
     * Changing this object changes later results but not copies already taken.
     */
    @Parcelize
    data class Category(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("name") var name: String = "",
        @SerializedName("ordering") var ordering: Int = 0,
        @SerializedName("slug") var slug: String = ""
    ) : Parcelable

    /**
     * Of these five prices, only old and price feed the derived properties above.
     */
    @Parcelize
    data class Prices(
        @SerializedName("blackFriday") var blackFriday: Int = 0,
        @SerializedName("corporatePrice") var corporatePrice: Int = 0,
        @SerializedName("forExchange") var forExchange: Int = 0,
        @SerializedName("old") var old: Int = 0,
        @SerializedName("price") var price: Int = 0
    ) : Parcelable

    /**
     * A status with description, id and type, each defaulting to empty or 0.
     */
    @Parcelize
    data class Status(
        @SerializedName("description") var description: String = "",
        @SerializedName("id") var id: Int = 0,
        @SerializedName("type") var type: String = ""
    ) : Parcelable

    /**
     * name is what brandName returns.
     */
    @Parcelize
    data class Brand(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("name") var name: String = ""
    ) : Parcelable

    /**
     * Not used by any property of MainPageProduct shown here. startDate and endDate are Long
     * values defaulting to 0.
     */
    @Parcelize
    data class MainShare(
        @SerializedName("endDate") var endDate: Long = 0,
        @SerializedName("id") var id: Int = 0,
        @SerializedName("name") var name: String = "",
        @SerializedName("startDate") var startDate: Long = 0
    ) : Parcelable

}
