/*
 * Holds a catalog search response as Parcelable data classes: products, sort options, segments,
 * paging, categories, prices, attribute and service facets, and the current category. The
 * @SerializedName annotations tie fields to JSON keys, and @Parcelize lets an instance travel
 * between Android components. Sort picks its icon from its slug and strips a paging flag from its
 * URL. Attribute turns a facet into an ExpandableGroup for an expandable list. ActiveFilter counts
 * selected "service" filters and names the one in use for analytics.
 */
package com.welrelin.data.pojo

import android.os.Parcelable
import com.welrelin.R
import com.welrelin.data.pojo.product.CatalogProduct
import com.google.gson.annotations.SerializedName
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiSearchFacetObject(
    var items: ArrayList<CatalogProduct?> = arrayListOf(),
    var sort: ArrayList<Sort> = arrayListOf(),
    var segments: ArrayList<Segment>? = arrayListOf(),
    var pages: Pages = Pages(),
    var categories: ArrayList<Category>? = arrayListOf(),
    var prices: Prices = Prices(),
    var attributes: ArrayList<Attribute> = arrayListOf(),
    var currentUrl: String = "",
    var category: CatalogProduct.Category = CatalogProduct.Category(),
    var services: ArrayList<Attribute> = arrayListOf()
) : Parcelable {

    @Parcelize
    data class Sort(
        var apiUrl: String,
        var title: String,
        var checked: Boolean,
        var default: Boolean,
        var slug: String
    ) : Parcelable {
        /**
         * Removes only the exact substring, so "x?only_pagination=1&page=2" becomes "x?page=2",
         * while a trailing "only_pagination=1" with no "&" after it is left as it is.
         */
        fun getUrl(): String {
            return apiUrl.replace("only_pagination=1&", "")
        }

        /**
         * Any slug other than "popularity" or "price-asc", including an unknown or empty one, gets
         * the decrease icon.
         */
        fun getImage(): Int {
            return when {
                slug == "popularity" -> R.drawable.ic_popular_sort
                slug == "price-asc" -> R.drawable.ic_increase
                else -> {
                    R.drawable.ic_decrease
                }
            }
        }

        /**
         * Any code that renders a Sort through toString shows only its title, not the data-class
         * field dump.
         */
        override fun toString(): String {
            return title
        }
    }

    @Parcelize
    data class Segment(var id: String, var label: String, var checked: Boolean, var apiUrl: String) :
        Parcelable

    @Parcelize
    data class Pages(
        @SerializedName("currentPage") var currentPage: Int? = 0,
        @SerializedName("itemCount") var itemCount: Int? = 0,
        @SerializedName("nextPage") var nextPage: NextPage? = null,
        @SerializedName("offset") var offset: Int? = 0,
        @SerializedName("totalCount") var totalCount: Int? = 0
    ) : Parcelable {
        @Parcelize
        data class NextPage(
            @SerializedName(
                "apiUrl"
            ) var apiUrl: String = "",
            @SerializedName("count") var count: Int? = 0
        ) : Parcelable
    }

    @Parcelize
    data class Category(
        val apiUrl: String,
        val cfDisabled: Boolean,
        val cfSelected: Boolean,
        val id: String,
        val name: String,
        val ordering: Int,
        val productCount: Int
    ) : Parcelable

    @Parcelize
    data class Attribute(
        @SerializedName("checked") var checked: Boolean = false,
        @SerializedName("items") var items: ArrayList<Item> = arrayListOf(),
        @SerializedName("label") var label: String = "",
        @SerializedName("order") var order: Int? = 0,
        @SerializedName("slug") var slug: String = ""
    ) : Parcelable {
        /**
         * The facet label becomes the group title and the facet items become the children.
         */
        fun getExpandable(): ExpandableGroup<Item> {
            return ExpandableGroup(label, items)
        }

        @Parcelize
        data class Item(
            @SerializedName(
                "apiUrl"
            ) var apiUrl: String = "",
            @SerializedName("attributeLabel") var attributeLabel: String = "",
            @SerializedName("checked") var checked: Boolean = false,
            @SerializedName("count") var count: Int? = 0,
            @SerializedName("disabled") var disabled: Boolean = false,
            @SerializedName("id") var id: Int? = 0,
            @SerializedName("index") var index: Boolean = false,
            @SerializedName("label") var label: String = "",
            @SerializedName("order") var order: Int? = 0,
            @SerializedName("seoLabel") var seoLabel: String = "",
            @SerializedName("slug") var slug: String = "",
            @SerializedName("url") var url: String = ""
        ) : Parcelable
    }

    @Parcelize
    data class ActiveFilter(
        var reset: Reset? = null,
        var default: ArrayList<Default>? = null
    ) : Parcelable {

        fun getUsedBrandCount(): Int {
            // The nullable var property is copied to a local val so it can be smart-cast to
            // non-null after the isNullOrEmpty check.
            val default = default
            return if (default.isNullOrEmpty()) {
                0
            } else {
                // Counts only entries whose type is "service", so two service filters and one
                // other filter give 2.
                default.count { it.type == "service" }
            }
        }

        fun getAnalyticsBrand(): String? {
            // Gives a label only when exactly one service filter is active; with none or with two
            // or more, it returns null.
            return if (getUsedBrandCount() == 1) {
                default?.find { it.type == "service" }?.label
            } else null
        }

        @Parcelize
        data class Reset(var url: String = "") : Parcelable

        @Parcelize
        data class Default(var label: String = "", var type: String = "", val apiUrl: String = "") : Parcelable
    }
}
