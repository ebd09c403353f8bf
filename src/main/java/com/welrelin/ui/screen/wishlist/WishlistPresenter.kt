package com.welrelin.ui.screen.wishlist

import com.welrelin.R
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * The user's wish lists. With a [productId] above 0 the lists can be checked, and [save] puts the
 * product into the checked ones.
 */
class WishlistPresenter(
    private val wishlistRepository: WishlistRepository,
    private val productId: Int
) : BasePresenter<WishlistView>() {

    val isAddingProduct: Boolean
        get() = productId > 0

    val adapter = WishlistAdapter(isAddingProduct)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        load()
    }

    fun load() {
        viewState.showProgress()
        if (isAddingProduct) {
            launchIOCoroutine(
                { wishlistRepository.getWishlistCategories() },
                { categories ->
                    viewState.hideProgress()
                    adapter.categories = categories
                    viewState.showEmpty(categories.isEmpty())
                },
                ::onError
            )
        } else {
            launchIOCoroutine(
                { wishlistRepository.getWishLists() },
                { wishLists ->
                    viewState.hideProgress()
                    adapter.wishLists = wishLists
                    viewState.showEmpty(wishLists.isEmpty())
                },
                ::onError
            )
        }
    }

    fun save() {
        val titles = adapter.categories.filter { it.isChecked }.map { it.title }
        viewState.showProgress()
        launchIOCoroutine(
            { wishlistRepository.addToWishlists(titles, productId) },
            {
                viewState.hideProgress()
                viewState.close()
            },
            ::onError
        )
    }

    private fun onError(error: Throwable) {
        error.printStackTrace()
        viewState.hideProgress()
        if (error is ApiException) viewState.showMessage(error.message ?: "", true)
        else viewState.showMessage(R.string.error_try_again_later, true)
    }
}
