package com.welrelin.ui.screen.action

import com.welrelin.R
import com.welrelin.base.IProduct
import com.welrelin.base.adapter.ProductListAdapter
import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.data.pojo.FacetObject
import com.welrelin.data.pojo.action.Action
import com.welrelin.ui.screen.action.adapters.SegmentsAdapter
import com.welrelin.util.mvp.BasePresenter

/**
 * The promo action page: its header, its products page by page, and the segments, sorting and
 * filters that reload them. [id] is the action's slug, [section] the segment to open with.
 */
class ActionPresenter(
    private val section: String,
    private val id: String,
    private val repository: ActionRepository,
    private val productListPresenter: ProductListPresenter
) : BasePresenter<ActionView>() {

    val adapter: ProductListAdapter = productListPresenter.productListAdapter

    val segmentAdapter = SegmentsAdapter(this)

    /**
     * The action as last loaded, with the facets the filter sheets start from.
     */
    var action: Action? = null
        private set

    val sorts: List<FacetObject.Sort>
        get() = action?.facetObject?.sort ?: emptyList()

    private var isNextPageLoading = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress()
        launchIOCoroutine(
            { repository.getAction(id, section) },
            { action ->
                viewState.hideProgress()
                action?.let {
                    viewState.setData(it)
                    setDataFromFilter(it)
                }
            },
            ::onError
        )
    }

    /**
     * Reloads the page from a segment, sort or filter url.
     */
    fun applyFilter(url: String) {
        viewState.showProgress()
        launchIOCoroutine(
            { repository.getActionByUrl(url) },
            { action ->
                viewState.hideProgress()
                action?.let { setDataFromFilter(it) }
            },
            ::onError
        )
    }

    /**
     * Shows the products, segments and titles of an action loaded here or by a filter sheet.
     */
    fun setDataFromFilter(action: Action) {
        this.action = action
        isNextPageLoading = false
        adapter.products = ArrayList<IProduct>(action.facetObject.items.filterNotNull())
        segmentAdapter.data = action.facetObject.segments ?: arrayListOf()
        viewState.segmentsVisible(!action.facetObject.segments.isNullOrEmpty())
        viewState.setTitles(action.facetObject)
    }

    /**
     * Appends the next page, if there is one and it is not already loading.
     */
    fun nextPage() {
        val url = action?.facetObject?.pages?.nextPage?.apiUrl
        if (isNextPageLoading || url.isNullOrEmpty()) return
        isNextPageLoading = true
        adapter.showLoading(true)
        val requested = action
        launchIOCoroutine(
            { repository.getActionByUrl(url) },
            { page ->
                if (requested === action) {
                    isNextPageLoading = false
                    adapter.showLoading(false)
                    page?.let {
                        action?.facetObject?.pages = it.facetObject.pages
                        adapter.addProducts(it.facetObject.items.filterNotNull())
                    }
                }
            },
            {
                if (requested === action) {
                    isNextPageLoading = false
                    adapter.showLoading(false)
                }
                onError(it)
            }
        )
    }

    private fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        viewState.hideProgress()
        viewState.showMessage(R.string.error_try_again_later)
    }
}
