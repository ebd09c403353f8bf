package com.welrelin.data.pojo.shares

import com.google.gson.annotations.SerializedName

/**
 * One page of promotions, with the pagination that says whether more pages remain.
 */
data class SharesListResponse(
    @SerializedName("shares")
    val shares: ArrayList<Share> = arrayListOf(),
    val meta: Meta = Meta(),
) {
    data class Meta(
        val pagination: Pagination = Pagination(),
    ) {
        data class Pagination(
            val total: Int = 0,
            @SerializedName("per_page")
            val perPage: Int = 0,
            @SerializedName("current_page")
            val currentPage: Int = 0,
            @SerializedName("last_page")
            val lastPage: Int = 0,
        )
    }
}
