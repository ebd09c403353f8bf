/*
 * Contract for the news detail sheet.
 */
package com.welrelin.ui.screen.news.newsDetail

import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface NewsDetailView : BaseView {
    /**
     * Kept for replay, so a recreated sheet shows the latest item again.
     */
    fun showData(item: NewsItem)
}
