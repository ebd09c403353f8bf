/*
 * Moxy view contract for the news list; by default, commands are replayed to views that reattach.
 */
package com.welrelin.ui.screen.news.newsList

import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.ui.screen.news.adapter.NewsListAdapter
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface NewsListView : BaseView {

    fun setNewsAdapter(newsListAdapter: NewsListAdapter)
    /**
     * Opening an item is delivered once and is never replayed after a view reattaches.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openNewsData(newsItem: NewsItem)
}
