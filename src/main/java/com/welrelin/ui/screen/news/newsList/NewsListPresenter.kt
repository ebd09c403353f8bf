package com.welrelin.ui.screen.news.newsList

import com.welrelin.R
import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.data.pojo.news.NewsResponse
import com.welrelin.ui.screen.news.adapter.NewsListAdapter
import com.welrelin.ui.screen.news.adapter.NewsListCallBack
import com.welrelin.util.mvp.BasePresenter

/**
 * The news list, loaded page by page as the user scrolls to its end.
 */
class NewsListPresenter(private val citrusApi: CitrusApi) : BasePresenter<NewsListView>(), NewsListCallBack {

    private val adapter = NewsListAdapter().also { it.newsListCallBack = this }

    private val news = arrayListOf<NewsItem>()
    private var currentPage = 0
    private var lastPage = 1
    private var isLoading = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setNewsAdapter(adapter)
        loadNextPage()
    }

    /**
     * Does nothing while a page is loading or once the last page is in.
     */
    fun loadNextPage() {
        if (isLoading || currentPage >= lastPage) return
        isLoading = true
        if (currentPage == 0) viewState.showProgress()
        launchIOCoroutine(
            { citrusApi.getNews("mobile", PER_PAGE, currentPage + 1).data ?: NewsResponse() },
            { response ->
                isLoading = false
                viewState.hideProgress()
                currentPage = response.meta.pagination.currentPage
                lastPage = response.meta.pagination.lastPage
                news.addAll(response.newsList)
                // A trailing null is the loading row, kept while more pages remain.
                adapter.submitList(if (currentPage < lastPage) news + null else news.toList())
            },
            {
                it.printStackTrace()
                isLoading = false
                viewState.hideProgress()
                viewState.showMessage(R.string.error_connection)
            }
        )
    }

    override fun openNewsData(newsItem: NewsItem) {
        viewState.openNewsData(newsItem)
    }

    companion object {
        private const val PER_PAGE = 10
    }
}
