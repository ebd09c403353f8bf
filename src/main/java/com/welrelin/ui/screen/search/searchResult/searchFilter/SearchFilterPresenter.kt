/*
 * Drives the search filter screen. A price header and an expandable filter list are stacked in one
 * ConcatAdapter, and both feed request URLs into applyFilter. applyFilter shows progress and
 * fetches the result on an IO coroutine. It then passes the result to updateResponse or
 * onLoadError, and each of those hides progress. multiSearchResponse is shared state:
 * doPriceRequest reads its price URL, and updateResponse replaces it.
 */
package com.welrelin.ui.screen.search.searchResult.searchFilter

import android.util.Log
import androidx.recyclerview.widget.ConcatAdapter
import com.welrelin.R
import com.welrelin.data.pojo.MultiSearchResponse
import com.welrelin.ui.screen.search.searchResult.SearchResultRepository
import com.welrelin.ui.screen.search.searchResult.searchFilter.adapters.SearchFilterExpandableAdapter
import com.welrelin.ui.screen.search.searchResult.searchFilter.adapters.SearchPriceFilterHeaderAdapter
import com.welrelin.util.mvp.BasePresenter

class SearchFilterPresenter(
    private val searchResultRepository: SearchResultRepository,
    var multiSearchResponse: MultiSearchResponse
) : BasePresenter<SearchFilterView>() {

    var expAdapter: SearchFilterExpandableAdapter
    var priceHeaderAdapter: SearchPriceFilterHeaderAdapter
    var concatAdapter: ConcatAdapter

    init {
        // The lambda reads priceHeaderAdapter only when a filter is picked, and by then init has
        // assigned it below. It clears any focus in the price header before requesting the new
        // URL.
        expAdapter = SearchFilterExpandableAdapter { url: String ->
            priceHeaderAdapter.clearFocusCallback?.invoke()
            applyFilter(url)
        }
        priceHeaderAdapter = SearchPriceFilterHeaderAdapter(::doPriceRequest)

        // The price header is passed first, so it sits above the expandable list.
        concatAdapter = ConcatAdapter(
            priceHeaderAdapter,
            expAdapter,
        )
    }

    /**
     * Shared failure path for applyFilter: it logs the stack trace, ends the progress started
     * there and shows a generic retry message.
     */
    private fun onLoadError(error: Throwable) {
        error.printStackTrace()
        viewState.hideProgress()
        viewState.showMessage(R.string.error_try_again_later)
    }

    fun applyFilter(url: String) {
        viewState.showProgress()

        launchIOCoroutine(
            {
                // Swaps one host name for another in the URL before the request. URLs without the
                // first host pass through unchanged.
                val urlReplaced = url.replace("mobi-stage-api.store.example", "api-mobi-stage-app.mirror.example")
                searchResultRepository.getSearchResultByUrl(urlReplaced)
            },
            { multiSearchResponse ->
                updateResponse(multiSearchResponse) },
            { error ->
                onLoadError(error) },
        )
    }

    private fun doPriceRequest(min: String, max: String) {

        val facetUrl: String? =
            multiSearchResponse.facetObject?.prices?.apiUrl

        // Appends the range to the facet's price URL. For example, min "100" and max "500" add
        // "&prices[min]=100&prices[max]=500".
        val priceUrl: String = facetUrl + "&prices[min]=$min&prices[max]=$max"

        Log.i("checkbox", "CatalogFilterPresenter doPriceRequest before applyFilter url = $priceUrl")

        applyFilter(priceUrl)
    }


    fun resetFilter() {
        // todo removeOnLocalBackground все фильтра!
    }

    private fun refreshAdapters() {
    }

    /**
     * Progress is hidden before the null check, so a null response still ends the spinner but
     * keeps the stored response. Services are inserted at the front of the response's own
     * attributes list, ahead of the regular attributes. The price header gets the new response
     * only when updatePriceHeader is true, and applyFilter's call keeps the default of false.
     */
    fun updateResponse(newMultiSearchResponse: MultiSearchResponse?, updatePriceHeader: Boolean = false) {
        viewState.hideProgress()

        newMultiSearchResponse ?: return
        newMultiSearchResponse.let {
            val extraServices = it.facetObject?.services
            if (extraServices != null) {
                it.facetObject?.attributes?.addAll(0, extraServices)
            }
        }
        multiSearchResponse = newMultiSearchResponse

        if (updatePriceHeader) {
            priceHeaderAdapter.multiSearchResponse = multiSearchResponse
        }

        refreshAdapters()

    }


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // When the view first attaches, the header receives the response given at construction.
        priceHeaderAdapter.multiSearchResponse = multiSearchResponse
        refreshAdapters()
    }
}
