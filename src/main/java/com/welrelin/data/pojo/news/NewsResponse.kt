/*
 * Models a paged news response read by Gson: a list of news items plus pagination counters nested
 * under meta.
 */
package com.welrelin.data.pojo.news

import com.google.gson.annotations.SerializedName

data class NewsResponse(
    @SerializedName("news")
    val newsList: ArrayList<NewsItem> = arrayListOf(),
    val meta: Meta = Meta(),
) {
    data class Meta(
        val pagination: Pagination = Pagination(),
    ) {
        /**
         * SerializedName maps the snake_case JSON keys to camelCase fields, and counters missing
         * from the JSON stay 0.
         */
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
