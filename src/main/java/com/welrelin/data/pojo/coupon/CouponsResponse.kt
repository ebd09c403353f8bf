/*
 * Holds a Gson-read page of coupons with filter categories and paging data. Every field has a
 * default, so the class can be built with no arguments.
 */
package com.welrelin.data.pojo.coupon

import com.google.gson.annotations.SerializedName

data class CouponsResponse(
    @SerializedName("coupon_list")
    val couponList: List<Coupon> = listOf(),
    @SerializedName("filter_list")
    val filterList: List<Filter> = listOf(),
    val meta: Meta = Meta()
) {

    /**
     * Adds up the count of every filter, and gives 0 when the list is empty. For example, filters
     * with counts 3 and 5 give 8.
     */
    val baseFilterCount get() = filterList.sumBy { it.count }

    data class Filter(
        val count: Int = 0,
        val id: Int = 0,
        val name: String = ""
    ) {
        /**
         * Shows the name followed by its count, for example "Food (3)".
         */
        override fun toString(): String = "$name ($count)"
    }

    data class Meta(
        @SerializedName("current_page")
        val currentPage: Int = 0,
        @SerializedName("last_page")
        val lastPage: Int = 0
    )

}
