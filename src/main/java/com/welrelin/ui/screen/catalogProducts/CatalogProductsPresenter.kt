package com.welrelin.ui.screen.catalogProducts

import com.welrelin.R
import com.welrelin.base.IProduct
import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.data.pojo.FacetObject
import com.welrelin.data.pojo.catalogProduct.CatalogCategory
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.analytics.RTBHouseRepository
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * The products of a category, page by page, with its sorting and filters. [params] may preset
 * the sorting and the price range of the first page.
 */
class CatalogProductsPresenter(
    private val catalogProductsRepository: CatalogProductsRepository,
    private val analyticsManager: AnalyticsManager,
    private val rtbHouseRepository: RTBHouseRepository,
    val productListPresenter: ProductListPresenter,
    private val categoryId: Int,
    private val categoryUri: String,
    private val params: Router.Params?
) : BasePresenter<CatalogProductsView>() {

    var catalogCategory: CatalogCategory? = null
        private set

    val sorts: List<FacetObject.Sort>
        get() = catalogCategory?.facetObject?.sort ?: emptyList()

    private var isLoading = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(productListPresenter.productListAdapter)
        productListPresenter.setListEmptyCallback { viewState.showEmptyList(it) }
        getCategory()
        launchIOCoroutine(
            { rtbHouseRepository.rtbCategoryRequest(categoryId.toString()) },
            {},
            { it.printStackTrace() }
        )
    }

    /**
     * The first page; the list shows its placeholder until it comes.
     */
    fun getCategory() {
        isLoading = true
        launchIOCoroutine(
            { catalogProductsRepository.getCategory(categoryId, categoryUri, params) },
            { category ->
                setData(category)
                analyticsManager.logCategoryView(
                    categoryId,
                    category.facetObject.category.name,
                    category.facetObject.activeFilter?.getAnalyticsBrand()
                )
            },
            ::onError
        )
    }

    /**
     * Loads the category by a sorting or filter link.
     */
    fun applyFilter(url: String, refineType: String) {
        isLoading = true
        viewState.showProgress()
        analyticsManager.logApplyFilters(categoryId, refineType)
        launchIOCoroutine(
            { catalogProductsRepository.getCategoryByUrl(url) },
            ::setData,
            ::onError
        )
    }

    /**
     * Shows a category the filter sheet has already loaded.
     */
    fun setDataFromFilter(facetObject: FacetObject) {
        analyticsManager.logApplyFilters(categoryId, "filter")
        setData(CatalogCategory(facetObject))
    }

    /**
     * Appends the next page, if there is one and nothing is loading. The view asks again only after
     * hideProgress, which every loaded page and every new first page bring.
     */
    fun nextPage() {
        val category = catalogCategory
        val url = category?.facetObject?.pages?.nextPage?.apiUrl
        if (isLoading || url.isNullOrEmpty()) return
        isLoading = true
        productListPresenter.productListAdapter.showLoading(true)
        launchIOCoroutine(
            { catalogProductsRepository.getCategoryByUrl(url) },
            { page ->
                if (catalogCategory !== category) return@launchIOCoroutine
                isLoading = false
                // The page brings its products and the link to the one after it; the sorting and
                // the filters stay those of the first page.
                catalogCategory?.facetObject?.pages = page.facetObject.pages
                productListPresenter.productListAdapter.addProducts(page.facetObject.items.filterNotNull())
                viewState.hideProgress()
            },
            {
                productListPresenter.productListAdapter.showLoading(false)
                onError(it)
            }
        )
    }

    /**
     * Applies a favourite change made on the product screen to the row of that product.
     */
    fun setFavorite(productId: Int, isFavorite: Boolean) {
        productListPresenter.productListAdapter.setFavorite(productId, isFavorite)
    }

    private fun setData(category: CatalogCategory) {
        isLoading = false
        catalogCategory = category
        viewState.hideProgress()
        viewState.stopShimmer()
        viewState.setTitles(category)
        productListPresenter.productListAdapter.products =
            ArrayList<IProduct>(category.facetObject.items.filterNotNull())
    }

    private fun onError(error: Throwable) {
        error.printStackTrace()
        isLoading = false
        viewState.hideProgress()
        viewState.stopShimmer()
        if (error is ApiException) viewState.showMessage(error.message ?: "", true)
        else viewState.showMessage(R.string.error_try_again_later, true)
    }
}
