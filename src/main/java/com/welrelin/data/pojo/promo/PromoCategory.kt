/*
 * Gson model of one promo category and its products that tracks the loaded four-product page so
 * callers can tell when paging has ended.
 */
package com.welrelin.data.pojo.promo

import com.welrelin.data.pojo.PoJoClass
import com.welrelin.data.pojo.product.Product
import com.google.gson.annotations.SerializedName

data class PromoCategory (

    @SerializedName("id")
    val id: Int?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("product_count")
    val productCount: Int,

    @SerializedName("tovars")
    var products: ArrayList<Product>? = ArrayList(),

    var currentPage: Int = 1

): PoJoClass() {

    // Pages hold four products each; a partial last page counts as a full page
    private fun getTotalPages(): Int {

        val leftover = productCount % 4
        var pages = productCount / 4

        // For example, productCount 10 gives leftover 2 and pages 2, which is bumped to 3.
        if(leftover != 0) {
            pages++
            pages = Math.round(pages.toDouble()).toInt()
        }

        return pages
    }

    /**
     * True only when currentPage exactly equals the computed total. Nothing in this class advances
     * currentPage.
     */
    fun isLastPage() = currentPage == getTotalPages()
}
