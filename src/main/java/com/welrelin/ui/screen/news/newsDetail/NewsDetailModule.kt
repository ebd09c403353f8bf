/*
 * Builds a fresh NewsDetailPresenter per request from the passed news id and item.
 */
package com.welrelin.ui.screen.news.newsDetail

import com.welrelin.data.pojo.news.NewsItem
import org.koin.dsl.module

val newsDetailModule = module {
    factory { (newsId: Int, newsItem: NewsItem) ->
        NewsDetailPresenter(get(), get(), newsId, newsItem)
    }
}
