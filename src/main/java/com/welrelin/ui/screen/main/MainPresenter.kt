/*
 * Drives the home screen. On first attach it hands the view its six adapters and calls
 * loadCacheData, which shows the stored page and starts a network load. isLoading blocks
 * overlapping loads, and isLoaded stops them after one success. Favourite changes take two steps:
 * switchFavouriteStatus keeps the card's callback and asks for the auth dialog, and
 * switchProductFavouriteStatus later performs the change and reports back through that callback.
 */
package com.welrelin.ui.screen.main

import com.welrelin.R
import com.welrelin.data.pojo.main.MainPage
import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.data.preferences.MainPageStorage
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.ui.screen.main.adapters.MainCategoriesAdapter
import com.welrelin.ui.screen.main.adapters.MainNewsAdapter
import com.welrelin.ui.screen.main.adapters.MainProductsAdapter
import com.welrelin.ui.screen.main.adapters.MainSharesAdapter
import com.welrelin.ui.screen.main.adapters.SimpleProductsAdapter
import com.welrelin.ui.screen.main.adapters.VideosAdapter
import com.welrelin.util.mvp.BasePresenter
import com.google.gson.Gson

/**
 * The home page is shown from the copy kept in [MainPageStorage]. A load from the network stores a
 * new copy, and the view, which observes the storage, then asks for it through [loadCacheData].
 */
class MainPresenter(
    private val mainRepository: MainRepository,
    private val gson: Gson
) : BasePresenter<MainView>(), ProductCallback, NewsCallback, SharesCallback {

    /**
     * The sales-leaders, news, shares and products adapters report clicks to this presenter; the
     * categories and videos adapters get no callback.
     */
    private val mainCategoriesAdapter = MainCategoriesAdapter()
    private val salesLeadersAdapter = SimpleProductsAdapter(true).also { it.productCallback = this }
    private val mainVideosAdapter = VideosAdapter()
    private val mainNewsAdapter = MainNewsAdapter().also { it.newsCallback = this }
    private val mainSharesAdapter = MainSharesAdapter().also { it.sharesCallback = this }
    private val mainProductsAdapter = MainProductsAdapter(true).also { it.productCallback = this }

    /**
     * isLoaded is set only on success and never cleared, so after one successful load
     * loadCacheData only redraws from storage. isLoading is cleared on both outcomes, so a failed
     * load is tried again on the next loadCacheData.
     */
    private var isLoaded = false
    private var isLoading = false

    /**
     * The switch of the card whose favourite status is being changed.
     */
    private var favouriteCallback: ((Boolean) -> Unit)? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setMainCategoriesAdapter(mainCategoriesAdapter)
        viewState.setSalesLeadersAdapter(salesLeadersAdapter)
        viewState.setMainVideosAdapter(mainVideosAdapter)
        viewState.setMainNewsAdapter(mainNewsAdapter)
        viewState.setMainSharesAdapter(mainSharesAdapter)
        viewState.setMainProductsAdapter(mainProductsAdapter)
        loadCacheData()
    }

    /**
     * Shows the stored page, if any, and loads it from the network until one load has succeeded.
     */
    fun loadCacheData() {
        // When the parse gives null, nothing is drawn and the load shows progress. Example: on
        // first launch this calls loadMainPage(true); with a stored page, the page appears at once
        // and loadMainPage(false) refreshes it without progress.
        val mainPage: MainPage? = gson.fromJson(MainPageStorage.mainPage, MainPage::class.java)
        mainPage?.let { showMainPage(it) }
        if (!isLoaded) loadMainPage(mainPage == null)
    }

    private fun showMainPage(mainPage: MainPage) {
        // Banners go through the view state and lists go straight into the adapters; showBlocks
        // comes last with the whole page.
        viewState.showBanners(mainPage.banners)
        mainCategoriesAdapter.submitList(mainPage.newSubCategories)
        mainProductsAdapter.submitList(mainPage.products)
        mainVideosAdapter.submitList(mainPage.videos)
        mainSharesAdapter.submitList(mainPage.shares)
        mainNewsAdapter.submitList(mainPage.news)
        viewState.showBlocks(mainPage)
    }

    private fun loadMainPage(withProgress: Boolean) {
        // A second call during a request returns here, before progress is shown again.
        if (isLoading) return
        isLoading = true
        if (withProgress) viewState.showProgress()
        launchIOCoroutine(
            { mainRepository.getMainPage() },
            { mainPage ->
                isLoading = false
                isLoaded = true
                viewState.hideProgress()
                // The catalog tab shows the categories stored here.
                ServiceStorage.mainCategories = mainPage.newSubCategories
                // Written with the same Gson that loadCacheData parses with, so the stored JSON
                // reads back with the same field mapping.
                MainPageStorage.mainPage = gson.toJson(mainPage)
            },
            {
                it.printStackTrace()
                isLoading = false
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later)
            }
        )
    }

    /**
     * Called once the user is signed in. The stored page is updated too, so every card of the
     * product shows the new status.
     */
    fun switchProductFavouriteStatus(product: SimpleProduct) {
        // The status and callback are read before the request, so the handlers use the state at
        // the tap even if favouriteCallback is replaced meanwhile. Example: a favourite product
        // calls deleteProductFromFavorite. On success the flag becomes false and callback(false)
        // runs; on failure callback(true) runs, so the switch goes back.
        val isFavorite = product.isFavorite
        val callback = favouriteCallback
        launchIOCoroutine(
            {
                if (isFavorite) mainRepository.deleteProductFromFavorite(product.id)
                else mainRepository.addProductToFavorite(product)
            },
            {
                product.isFavorite = !isFavorite
                callback?.invoke(!isFavorite)
                MainPageStorage.updateProductFavoriteStatus(product.id, !isFavorite)
            },
            {
                it.printStackTrace()
                callback?.invoke(isFavorite)
                viewState.showMessage(R.string.error_try_again_later)
            }
        )
    }

    override fun openProductScreen(productId: Int) {
        viewState.openProductScreen(productId)
    }

    override fun switchFavouriteStatus(product: SimpleProduct, callback: (Boolean) -> Unit) {
        favouriteCallback = callback
        viewState.showAuthDialog(product, callback)
    }

    override fun openNews(newsItem: NewsItem) {
        viewState.openNews(newsItem)
    }

    override fun openAction(slug: String) {
        viewState.openAction(slug)
    }

    override fun openShare(id: Int) {
        viewState.openShare(id)
    }
}
