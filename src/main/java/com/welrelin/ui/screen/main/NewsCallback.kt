package com.welrelin.ui.screen.main

import com.welrelin.data.pojo.news.NewsItem

/**
 * Taps on a home-page news card.
 */
interface NewsCallback {
    fun openNews(newsItem: NewsItem)
}
