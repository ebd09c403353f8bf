/*
 * Models a product category tree that Gson reads and that Android passes between components as
 * Parcelable. Each category holds its brands, child categories of the same type read from the
 * "childrens" key, and a mutable selected flag. A category can be wrapped as an expandable group
 * of itself and its direct children.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductsCategory(
    @SerializedName("brands")
    val brands: List<Brand> = listOf<Brand>(),
    @SerializedName("childrens")
    val children: List<ProductsCategory> = listOf<ProductsCategory>(),
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("image")
    val image: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("property")
    val property: Property = Property(),
    @SerializedName("uri")
    val uri: String = "",
    @SerializedName("slug")
    val slug:String = "",
    @Expose
    var selected: Boolean = false
) : Parcelable {
    @Parcelize
    data class Brand(
        @SerializedName("cfDisabled")
        val cfDisabled: Boolean = false,
        @SerializedName("cfSelected")
        val cfSelected: Boolean = false,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("mobile_logo")
        val mobileLogo: String? = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("ordering")
        val ordering: Int = 0,
        @SerializedName("slug")
        val slug: String = ""
    ):Parcelable {
        /**
         * Prefixes the slug, so slug "acme" gives "brand-acme".
         */
        fun getUrl() = "brand-$slug"
    }

    /**
     * Passes this category as parent, with its name and the same children list; the wrapper is not
     * Parcelable.
     */
    fun getExpandableCategory() = ExpandableCategory(this, name, children)

    data class ExpandableCategory(
        var parent: ProductsCategory,
        var name: String,
        var children: List<ProductsCategory>
    )
}
