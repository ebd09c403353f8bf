/*
 * Presenter behind the news detail sheet. On first attach it shows the item it was handed, or
 * fetches one by id through the repository and shows it. Both a null result and a thrown error end
 * in the same retry message. It also reports the sheet to analytics as the current screen.
 */
package com.welrelin.ui.screen.news.newsDetail

import android.app.Activity
import com.welrelin.R
import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.mvp.BasePresenter

/**
 * Shows the news item it was given, or loads it by [newsId] when it was given none.
 */
class NewsDetailPresenter(
    private val repository: NewsDetailRepository,
    private val analyticsManager: AnalyticsManager,
    private val newsId: Int,
    private val newsItem: NewsItem?
) : BasePresenter<NewsDetailView>() {

    /**
     * Runs once per presenter, so a recreated sheet gets the item back from the view state instead
     * of fetching it again.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (newsItem != null) viewState.showData(newsItem)
        else getNews()
    }

    private fun getNews() {
        viewState.showProgress()
        launchIOCoroutine(
            { repository.getNewsById(newsId) },
            { item ->
                viewState.hideProgress()
                // A response with no data counts as a failure, not as an empty item.
                if (item != null) viewState.showData(item)
                else viewState.showMessage(R.string.error_try_again_later)
            },
            {
                it.printStackTrace()
                // Progress is hidden on the error path too, so the sheet never stays stuck
                // loading.
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later)
            }
        )
    }

    fun logCurrentScreen(activity: Activity) {
        // The sheet's class name is used as the screen name.
        analyticsManager.logCurrentScreen(activity, NewsDetailBottomSheetDialogFragment::class.java.simpleName)
    }
}
