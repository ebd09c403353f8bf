package com.welrelin.ui.screen.news.adapter

import com.welrelin.data.pojo.news.NewsItem

/**
 * A tap on a news card of the list.
 */
interface NewsListCallBack {
    fun openNewsData(newsItem: NewsItem)
}
