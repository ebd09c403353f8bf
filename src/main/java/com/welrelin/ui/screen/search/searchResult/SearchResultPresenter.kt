package com.welrelin.ui.screen.search.searchResult

import com.welrelin.R
import com.welrelin.base.IProduct
import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.common.data.PelvenoAnalitycsLogger
import com.welrelin.common.data.util.ContextKeeper
import com.welrelin.data.pojo.MultiSearchResponse
import com.welrelin.util.analytics.RTBHouseRepository
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * Search results for [query]: the first page, the next pages while scrolling, and the results
 * the filter and category side sheets load. [searchResult] is the latest response, which the side
 * sheets start from.
 */
class SearchResultPresenter(
    private var query: String,
    private val repository: SearchResultRepository,
    private val rtbHouseRepository: RTBHouseRepository,
    val productListPresenter: ProductListPresenter,
    private val pelvenoAnalitycsLogger: PelvenoAnalitycsLogger
) : BasePresenter<SearchResultView>() {

    var searchResult: MultiSearchResponse? = null
        private set

    private var isLoading = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(productListPresenter.productListAdapter)
        productListPresenter.setListEmptyCallback { viewState.showEmptyScreen(it) }
        getSearchResult(autoCorrectionQuery = true, sendRepeatRequest = false)
    }

    fun setQuery(query: String) {
        this.query = query
    }

    /**
     * Loads the first page for the current query. With [autoCorrectionQuery] a redirect the server
     * answers with (an exact product or category match) is opened instead of the list. Without
     * [sendRepeatRequest] nothing is sent while a request is still running.
     */
    fun getSearchResult(autoCorrectionQuery: Boolean, sendRepeatRequest: Boolean) {
        if (isLoading && !sendRepeatRequest) return
        isLoading = true
        viewState.showProgress()
        pelvenoAnalitycsLogger.logSearchQuery(query)
        launchIOCoroutine(
            { repository.getSearchResult(null, 1, PER_PAGE, query) },
            { result ->
                isLoading = false
                val redirectUrl = result.redirectUrl
                if (autoCorrectionQuery && !redirectUrl.isNullOrEmpty()) {
                    viewState.hideProgress()
                    viewState.openProductPage(redirectUrl)
                } else {
                    setData(result)
                    sendRtbSearch(result)
                }
            },
            ::onError
        )
    }

    /**
     * Appends the page at [url] to the list.
     */
    fun getNextPage(url: String) {
        if (isLoading) return
        isLoading = true
        productListPresenter.productListAdapter.showLoading(true)
        val requested = searchResult
        launchIOCoroutine(
            { repository.getSearchResultByUrl(url) },
            { result ->
                isLoading = false
                // A filter applied meanwhile replaced the list; this page belongs to the old one.
                if (requested !== searchResult) return@launchIOCoroutine
                searchResult = result
                productListPresenter.productListAdapter.addProducts(result.products())
                viewState.hideProgress()
            },
            {
                productListPresenter.productListAdapter.showLoading(false)
                onError(it)
            }
        )
    }

    /**
     * Loads the results of a filter link, for example the one that resets the chosen category.
     */
    fun applyFilter(url: String) {
        viewState.showProgress()
        launchIOCoroutine(
            { repository.getSearchResultByUrl(url) },
            ::setData,
            ::onError
        )
    }

    /**
     * Shows results the side sheets already loaded.
     */
    fun setDataFromFilter(item: MultiSearchResponse) {
        setData(item)
    }

    /**
     * A category counts as chosen when the active filters hold one.
     */
    fun isCategorySelected(): Boolean =
        searchResult?.facetObject?.categoryTitlesInActiveFilters?.isNotEmpty() == true

    /**
     * Applies a favourite change made on the product screen to the row of that product.
     */
    fun setFavorite(productId: Int, isFavorite: Boolean) {
        productListPresenter.productListAdapter.setFavorite(productId, isFavorite)
    }

    private fun setData(result: MultiSearchResponse) {
        searchResult = result
        viewState.hideProgress()
        productListPresenter.productListAdapter.products = result.products()
        result.facetObject?.let { viewState.setFilterTitle(it.getFilterTitle(ContextKeeper.appContext)) }
    }

    /**
     * The retargeting tag lists the ids of the first page. A failed send does not touch the screen.
     */
    private fun sendRtbSearch(result: MultiSearchResponse) {
        val ids = result.products().joinToString(",") { it.id.toString() }
        launchIOCoroutine(
            { rtbHouseRepository.rtbSearchRequest(ids) },
            {},
            { it.printStackTrace() }
        )
    }

    private fun onError(error: Throwable) {
        error.printStackTrace()
        isLoading = false
        viewState.hideProgress()
        if (error is ApiException) viewState.showMessage(error.message ?: "", true)
        else viewState.showMessage(R.string.error_try_again_later, true)
    }

    private fun MultiSearchResponse.products(): ArrayList<IProduct> =
        ArrayList(facetObject?.items?.filterNotNull() ?: emptyList())

    companion object {
        private const val PER_PAGE = 20
    }
}
