/*
 * Fetches one news item by id through CitrusApi.
 */
package com.welrelin.ui.screen.news.newsDetail

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.news.NewsItem

/**
 * One news item by its id.
 */
class NewsDetailRepository(private val citrusApi: CitrusApi) {

    /**
     * Sends the fixed "mobile" argument and returns the response's data, which may be null.
     */
    suspend fun getNewsById(newsId: Int): NewsItem? = citrusApi.getNewsById(newsId, "mobile").data
}
