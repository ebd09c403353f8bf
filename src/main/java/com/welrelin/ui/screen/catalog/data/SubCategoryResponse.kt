/*
 * Models the JSON listing a category's subcategories, brands and rubrics. Gson maps each field by
 * its SerializedName key, and a list defaults to empty but becomes null if the JSON sends null.
 */
package com.welrelin.ui.screen.catalog.data

import com.welrelin.data.pojo.main.MainRubric
import com.welrelin.data.pojo.product.SubCategory
import com.google.gson.annotations.SerializedName

data class SubCategoryResponse (
    @SerializedName("categories")
    var categories: ArrayList<SubCategory>? = arrayListOf(),
    @SerializedName("brands")
    var brands: ArrayList<Brand>? = arrayListOf(),
    @SerializedName("rubrics")
    var rubrics: ArrayList<MainRubric>? = arrayListOf()
) {
    data class Brand(
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("url")
        var url: String? = "",
        @SerializedName("img")
        var img: String? = ""
    ) {

        /**
         * Built from name on every read: "shoes" gives "brand-shoes", and a null name gives
         * "brand-null".
         */
        val baseUrl: String
            get() {
                return "brand-$name"
            }
    }
}
