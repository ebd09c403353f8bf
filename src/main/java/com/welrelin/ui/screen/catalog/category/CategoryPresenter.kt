/*
 * Loads a sub-category's children, brands and product carousels in one request and fills three
 * adapters it owns. It also fires one RTB House category request and switches favourites for
 * carousel products. The adapters outlive views, so attachView hands them to each new view along
 * with the remembered section visibility. hasCategories and hasBrands carry that visibility from
 * the loader to attachView.
 */
package com.welrelin.ui.screen.catalog.category

import com.welrelin.R
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.ui.screen.catalog.adapters.CategoriesAdapter
import com.welrelin.ui.screen.catalog.adapters.CategoriesBrandAdapter
import com.welrelin.ui.screen.main.ProductCallback
import com.welrelin.ui.screen.main.adapters.MainProductsAdapter
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.analytics.RTBHouseRepository
import com.welrelin.util.mvp.BasePresenter

/**
 * A sub-category page: its child categories, its brands and carousels of its products.
 */
class CategoryPresenter(
    private val categoryRepository: CategoryRepository,
    private val categoryId: Int,
    private val rtbHouseRepository: RTBHouseRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<CategoryView>(), ProductCallback {

    private val categoriesAdapter = CategoriesAdapter()

    /**
     * Tagged with this page's categoryId and exposed so the fragment can attach it itself.
     */
    val brandsAdapter = CategoriesBrandAdapter().also { it.categoryId = categoryId }

    /**
     * Carousel taps and favourite switches come back to this presenter through productCallback.
     */
    private val mainProductsAdapter = MainProductsAdapter(withFavoriteSwitcher = true).also {
        it.productCallback = this
    }

    /**
     * Both start false, so the sections stay hidden until a load returns data.
     */
    private var hasCategories = false
    private var hasBrands = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getSubCategories()
        // Sent once per presenter; the result is ignored and a failure is only printed.
        launchIOCoroutine(
            { rtbHouseRepository.rtbCategoryRequest(categoryId.toString()) },
            {},
            { it.printStackTrace() }
        )
    }

    /**
     * The view commands run once, so every new view gets the adapters and the sections again.
     */
    override fun attachView(view: CategoryView?) {
        super.attachView(view)
        viewState.setCategoriesAdapter(categoriesAdapter)
        viewState.setMainProductAdapter(mainProductsAdapter)
        viewState.visibleCategories(hasCategories)
        viewState.visibleBrands(hasBrands)
    }

    fun logCategoryView(title: String) {
        analyticsManager.logCategoryView(categoryId, title)
    }

    /**
     * Also run by the fragment's repeat action after an error.
     */
    fun getSubCategories() {
        viewState.showProgress()
        launchIOCoroutine(
            { categoryRepository.getSubCategories(categoryId) },
            { response ->
                viewState.hideProgress()
                // Null lists become empty, so, e.g., a response with no brands sets hasBrands to
                // false and hides that section.
                categoriesAdapter.data = response.categories ?: arrayListOf()
                brandsAdapter.data = response.brands ?: arrayListOf()
                mainProductsAdapter.submitList(response.rubrics ?: arrayListOf())
                // Read from the adapters after assignment, so the flags match what is shown and
                // what attachView will replay.
                hasCategories = categoriesAdapter.data.isNotEmpty()
                hasBrands = brandsAdapter.data.isNotEmpty()
                viewState.visibleCategories(hasCategories)
                viewState.visibleBrands(hasBrands)
            },
            {
                // On failure the adapters and flags keep their previous values.
                it.printStackTrace()
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            }
        )
    }

    override fun openProductScreen(productId: Int) {
        viewState.openProductScreen(productId)
    }

    /**
     * Favourites need a signed-in user, so a guest is asked to sign in first. [callback] gets the
     * status the checkbox has to show.
     */
    override fun switchFavouriteStatus(product: SimpleProduct, callback: (Boolean) -> Unit) {
        if (!UserCredentialsStorage.isAuthorized()) {
            viewState.showAuthDialog(product, callback)
            return
        }
        // Captured before the request, so both outcomes are worked out from the status at tap
        // time.
        val isFavorite = product.isFavorite
        launchIOCoroutine(
            {
                if (isFavorite) categoryRepository.deleteProductFromFavorite(product.id)
                else categoryRepository.addProductToFavorite(product)
            },
            {
                // The product is changed in place, so the next tap sends the opposite request.
                product.isFavorite = !isFavorite
                callback(!isFavorite)
            },
            {
                it.printStackTrace()
                // A failure reports the unchanged status, so the checkbox goes back to where it
                // was.
                callback(isFavorite)
                viewState.showMessage(R.string.error_try_again_later)
            }
        )
    }
}
