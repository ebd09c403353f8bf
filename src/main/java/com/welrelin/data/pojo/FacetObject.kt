/*
 * Models one catalog listing response: products, sort options, segments, paging, a category tree,
 * a price range, attribute filters and the filters currently in force. Every type is Parcelable,
 * and most nested types carry Gson field names. The outer class derives some values from this
 * data: whether a price or attribute filter is active, a comma-joined title for the filter bar,
 * and the labels of active category filters. These getters read prices, attributes, categoriesTree
 * and activeFilter on every access, so changing those vars changes their next result.
 */
package com.welrelin.data.pojo

import android.content.Context
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.welrelin.R
import com.welrelin.data.pojo.product.CatalogProduct
import com.google.gson.annotations.SerializedName
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacetObject(
    var items: ArrayList<CatalogProduct?> = ArrayList(),
    var sort: ArrayList<Sort> = ArrayList(),
    var segments: ArrayList<Segment>? = ArrayList(),
    var pages: Pages = Pages(),
    var categoriesTree: ArrayList<CategoriesTree>? = ArrayList(),
    var prices: Prices = Prices(),
    var attributes: ArrayList<Attribute> = ArrayList(),
    var currentUrl: String = "",
    var category: CatalogProduct.Category = CatalogProduct.Category(),
    var services: ArrayList<Attribute> = ArrayList(),
    var activeFilter: ActiveFilter? = ActiveFilter()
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
         * Anything that renders a Sort through toString, such as a default spinner adapter, shows
         * only its title.
         */
        override fun toString(): String = title
        /**
         * Only "popularity" and "price-asc" have their own icons. Every other slug, including
         * unknown ones, gets the decrease icon.
         */
        @DrawableRes
        fun getImage() = when (slug) {
            "popularity" -> R.drawable.ic_popular_sort
            "price-asc" -> R.drawable.ic_increase
            else -> R.drawable.ic_decrease
        }
        /**
         * Removes every exact occurrence of "only_pagination=1&". For example
         * "list?only_pagination=1&page=2" becomes "list?page=2". If the parameter is last in the
         * query and has no trailing "&", it is left in place.
         */
        val url get() = apiUrl.replace("only_pagination=1&", "")
    }

    @Parcelize
    data class Segment(
        var id: String,
        var label: String,
        var checked: Boolean,
        var apiUrl: String
    ) : Parcelable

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
            @SerializedName("apiUrl") var apiUrl: String = "",
            @SerializedName("count") var count: Int? = 0
        ) : Parcelable
    }

    @Parcelize
    data class CategoriesTree(
        @SerializedName("apiUrl") var apiUrl: String = "",
        @SerializedName("checked") var checked: Boolean = false,
        @SerializedName("children") var children: List<Children> = listOf(),
        @SerializedName("count") var count: Int? = 0,
        @SerializedName("id") var id: Int? = 0,
        @SerializedName("label") var label: String = "",
        @SerializedName("order") var order: Int? = 0,
        @SerializedName("ordering") var ordering: Int? = 0,
        @SerializedName("slug") var slug: String = "",
        @SerializedName("url") var url: String = "",
        @SerializedName("visibleItemsCount") var visibleItemsCount: Int? = 0,

        val cfDisabled: Boolean = false,
        val cfSelected: Boolean = false,
        val name: String = "",
        val productCount: Int? = 0,
    ) : Parcelable {
        @Parcelize
        data class Children(
            @SerializedName("apiUrl") var apiUrl: String = "",
            @SerializedName("checked") var checked: Boolean = false,
            @SerializedName("count") var count: Int? = 0,
            @SerializedName("id") var id: Int? = 0,
            @SerializedName("label") var label: String = "",
            @SerializedName("order") var order: Int? = 0,
            @SerializedName("slug") var slug: String = "",
            @SerializedName("url") var url: String = ""
        ) : Parcelable {
            override fun toString(): String {
                return label
            }
        }

    }

    /**
     * The JSON key "filter" fills available, the bounds the listing allows, and select holds the
     * chosen bounds. isPriceFilterEnable compares the two.
     */
    @Parcelize
    data class Prices(
        @SerializedName("apiUrl") var apiUrl: String = "",
        @SerializedName("filter") var available: Price = Price(),
        @SerializedName("select") var select: Price = Price()
    ) : Parcelable {
        @Parcelize
        data class Price(
            @SerializedName("max") var max: Int? = 0,
            @SerializedName("min") var min: Int? = 0
        ) : Parcelable
    }

    @Parcelize
    data class Attribute(
        @SerializedName("checked") var checked: Boolean = false,
        @SerializedName("items") var items: ArrayList<Item> = ArrayList(),
        @SerializedName("label") var label: String = "",
        @SerializedName("order") var order: Int? = 0,
        @SerializedName("slug") var slug: String = ""
    ) : Parcelable {
        @Parcelize
        data class Item(
            @SerializedName("apiUrl") var apiUrl: String = "",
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

        /**
         * Each read builds a new ExpandableGroup from the current label and items. Nothing is
         * cached.
         */
        val expandable: ExpandableGroup<Item> get() = ExpandableGroup<Item>(label, items)
    }

    @Parcelize
    data class ActiveFilter(
        var reset: Reset? = null,
        var default: ArrayList<Default>? = null
    ) : Parcelable {

        /**
         * Counts active entries of type "service". A null list gives 0.
         */
        fun getUsedBrandCount(): Int =
            default?.count { it.type == "service" } ?: 0

        /**
         * Returns a label only when exactly one service is active. With none, or with two or more,
         * it returns null.
         */
        fun getAnalyticsBrand(): String? {
            if (getUsedBrandCount() == 1) {
                return default?.firstOrNull { it.type == "service" }?.label
            }
            return null
        }

        @Parcelize
        data class Reset(
            var url: String = ""
        ) : Parcelable

        @Parcelize
        data class Default(
            var label: String = "",
            var type: String = "",
            val apiUrl: String = ""
        ) : Parcelable
    }

    /**
     * Adds the separator only when the builder already has text, so the first entry gets no
     * leading comma.
     */
    private fun StringBuilder.addComa() {
        if (this.toString().isNotEmpty()) append(", ")
    }

    /**
     * Joins the labels of active filters of type "category", giving for example "Shoes, Boots". It
     * is empty when activeFilter or its list is null. Because the check is on the builder being
     * empty, an empty first label causes the next label to be added without a separator.
     */
    val categoryTitlesInActiveFilters: String
        get() {
            return buildString {
                activeFilter?.default?.forEach { default ->
                    if (default.type == "category") {
                        if (isEmpty()) append(default.label) else append(", ${default.label}")
                    }
                }
            }
        }

    /**
     * True only when a selected range is set (not both bounds 0) and differs from the available
     * range on either bound. With available 100..900, a select of 100..500 gives true, while 0..0
     * or 100..900 gives false. A null bound counts as set because null != 0.
     */
    val isPriceFilterEnable: Boolean
        get() = (prices.select.min != 0 || prices.select.max != 0) &&
                (prices.select.min != prices.available.min ||
                        prices.select.max != prices.available.max)

    /**
     * True when any attribute group is checked or the price range is narrowed. Item-level checked
     * flags are not consulted.
     */
    val isFilterEnable: Boolean
        get() = attributes.any { it.checked } || isPriceFilterEnable

    /**
     * Lists checked attribute labels in order and then the price text, separated by commas. For
     * example, a checked "Color" plus an active price filter gives "Color, " followed by the price
     * string.
     */
    fun getFilterTitle(context: Context): String {
        val title = buildString {
            attributes.forEach { attr ->
                if (attr.checked) {
                    addComa()
                    append(attr.label)
                }
            }
            if (isPriceFilterEnable) {
                addComa()
                append(context.getString(R.string.price_txt))
            }
        }
        // If no filter is active, the first category tree label is used. If the tree is null or
        // empty, the "all" string is used instead.
        return if (title.isEmpty() && !categoriesTree.isNullOrEmpty()) categoriesTree!![0].label
        else title.ifEmpty { context.getString(R.string.all) }
    }
}
