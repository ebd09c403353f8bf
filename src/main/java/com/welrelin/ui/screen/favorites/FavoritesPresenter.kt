/*
 * Fills the adapter owned by the shared ProductListPresenter with the favourites from
 * FavoritesRepository and tells the view whether the list is empty. The favourite callback is
 * installed on first attach, before the first load, and acts only when a mark is removed.
 */
package com.welrelin.ui.screen.favorites

import com.welrelin.R
import com.welrelin.base.IProduct
import com.welrelin.base.adapter.ProductListAdapter
import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.util.mvp.BasePresenter

/**
 * The favourites list. A product whose favourite mark is taken off leaves the list.
 */
class FavoritesPresenter(
    private val favoritesRepository: FavoritesRepository,
    private val productListPresenter: ProductListPresenter
) : BasePresenter<FavoritesView>() {

    val favoritesAdapter: ProductListAdapter
        get() = productListPresenter.productListAdapter

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        productListPresenter.setFavoriteCallback { isFavorite ->
            if (!isFavorite) {
                // Keeps the products that are still flagged and assigns a new list instead of
                // changing the old one.
                favoritesAdapter.products = ArrayList(favoritesAdapter.products.filter { it.isFavorites })
                viewState.showEmptyView(favoritesAdapter.products.isEmpty())
            }
        }
        getFavorites()
    }

    fun getFavorites() {
        viewState.showProgress()
        launchIOCoroutine(
            { favoritesRepository.getFavorites() },
            { products ->
                viewState.hideProgress()
                // Every product of this list is a favourite, whatever flag the list sends.
                products.forEach { it.isFavorites = true }
                // Assigns a new ArrayList, so the adapter's list is separate from the repository's
                // result.
                favoritesAdapter.products = ArrayList<IProduct>(products)
                viewState.showEmptyView(products.isEmpty())
            },
            {
                // On failure the adapter keeps its previous products and the empty view is left as
                // it was.
                it.printStackTrace()
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            }
        )
    }
}
