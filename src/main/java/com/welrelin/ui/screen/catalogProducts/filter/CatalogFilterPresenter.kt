package com.welrelin.ui.screen.catalogProducts.filter

import androidx.recyclerview.widget.ConcatAdapter
import com.welrelin.R
import com.welrelin.base.filters.PriceFilterHeaderAdapter
import com.welrelin.data.pojo.catalogProduct.CatalogCategory
import com.welrelin.ui.screen.catalogProducts.filter.adapters.FilterExpandableAdapter
import com.welrelin.ui.screen.catalogProducts.filter.adapters.FilterExpandableGroup
import com.welrelin.util.mvp.BasePresenter

/**
 * The filter sheet of a category: a price range above the attribute groups. Every change loads
 * the category again with that filter, and [catalogCategory] holds the latest result.
 */
class CatalogFilterPresenter(
    private val catalogFilterRepository: CatalogFilterRepository,
    var catalogCategory: CatalogCategory
) : BasePresenter<CatalogFilterView>() {

    val priceHeaderAdapter = PriceFilterHeaderAdapter(::doPriceRequest)

    private val expAdapter = FilterExpandableAdapter { url ->
        priceHeaderAdapter.clearFocusCallback?.invoke()
        applyFilter(url)
    }

    // The price header comes above the attribute groups.
    val concatAdapter = ConcatAdapter(priceHeaderAdapter, expAdapter)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        refreshAdapters()
    }

    fun applyFilter(url: String) {
        viewState.showProgress()
        launchIOCoroutine(
            { catalogFilterRepository.getCatalogCategoryByUrl(url) },
            { category ->
                viewState.hideProgress()
                catalogCategory = category
                refreshAdapters()
            },
            {
                it.printStackTrace()
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later)
            }
        )
    }

    /**
     * Loads the category without any filter; nothing happens when the server gives no reset link.
     */
    fun resetFilter() {
        catalogCategory.facetObject.activeFilter?.reset?.url
            ?.takeIf { it.isNotEmpty() }
            ?.let(::applyFilter)
    }

    /**
     * The fields show the prices with the currency, so only their digits go into the link, e.g.
     * "1 500 ₴" and "9 000 ₴" add "&prices[min]=1500&prices[max]=9000".
     */
    private fun doPriceRequest(min: String, max: String) {
        val priceUrl = catalogCategory.facetObject.prices.apiUrl
        applyFilter(
            priceUrl + "&prices[min]=${min.filter { it.isDigit() }}&prices[max]=${max.filter { it.isDigit() }}"
        )
    }

    private fun refreshAdapters() {
        val facetObject = catalogCategory.facetObject
        priceHeaderAdapter.catalogCategory = catalogCategory
        // Services are listed before the other attributes.
        expAdapter.submitList(
            (facetObject.services + facetObject.attributes)
                .map { FilterExpandableGroup(it.slug, it.label, it.items) }
                .toMutableList()
        )
    }
}
