/*
 * Gson fills data from the "orders" key and the nested classes from "meta.pagination", so
 * last_page and total end up as finalPage and totalCount.
 */
package com.welrelin.data.pojo.orders

import com.google.gson.annotations.SerializedName

data class OrdersListResponse(
    @SerializedName("orders")
    val data: List<MeOrder> = emptyList(),

    @SerializedName("meta")
    val metaData: MetaData = MetaData(),
) {
    data class MetaData(
        @SerializedName("pagination")
        val pagination: Pagination = Pagination()
    )

    /**
     * Both counts stay 0 when absent.
     */
    data class Pagination(
        @SerializedName("last_page")
        val finalPage: Int = 0,
        @SerializedName("total")
        val totalCount: Int = 0
    )
}
