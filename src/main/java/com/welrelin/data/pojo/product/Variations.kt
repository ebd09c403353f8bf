/*
 * Holds a product's variation options, parsed from JSON by Gson and passed between Android
 * components as Parcelable. Each color and modification carries its own product id, URL and a flag
 * marking the one currently shown.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor, letting Gson keep
 * these defaults for keys missing from the JSON.
 */
@Parcelize
data class Variations(
    @SerializedName("colors")
    val colors: List<Color> = listOf(),
    @SerializedName("modifications")
    val modifications: List<Modification> = listOf()
) : Parcelable {
    /**
     * Only hex and hexImage are nullable, so they alone may hold null besides the empty default.
     */
    @Parcelize
    data class Color(
        @SerializedName("current")
        val isCurrent: Boolean = false,
        @SerializedName("hex")
        val hex: String? = "",
        @SerializedName("hex_image")
        val hexImage: String? = "",
        @SerializedName("images")
        val images: Images = Images(),
        @SerializedName("name")
        val name: String = "",
        @SerializedName("price")
        val price: Int = 0,
        @SerializedName("product_id")
        val productId: Int = 0,
        @SerializedName("product_url")
        val productUrl: String = "",
        @SerializedName("translations")
        val translations: Translations = Translations(),
        @SerializedName("type")
        val type: String = ""
    ) : Parcelable {
        /**
         * Holds the color name under the md, ru and uk keys.
         */
        @Parcelize
        data class Translations(
            @SerializedName("md")
            val md: String = "",
            @SerializedName("ru")
            val ru: String = "",
            @SerializedName("uk")
            val uk: String = ""
        ) : Parcelable

        /**
         * Links to one color's picture at several sizes.
         */
        @Parcelize
        data class Images(
            @SerializedName("medium")
            val medium: String = "",
            @SerializedName("original")
            val original: String = "",
            @SerializedName("small")
            val small: String = "",
            @SerializedName("src")
            val src: String = ""
        ) : Parcelable
    }

    /**
     * Field name has no SerializedName, so Gson reads the JSON key matching the field name.
     */
    @Parcelize
    data class Modification(
        @SerializedName("current")
        val isCurrent: Boolean = false,
        @SerializedName("desktop_url")
        val desktopUrl: String = "",
        val name: String = "",
        @SerializedName("product_id")
        val productId: Int = 0,
        @SerializedName("product_url")
        val productUrl: String = "",
        @SerializedName("type")
        val type: String = ""
    ) : Parcelable
}
