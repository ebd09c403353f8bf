package com.welrelin.ui.screen.wishlist

import com.welrelin.R
import com.welrelin.data.pojo.product.Product
import com.welrelin.data.pojo.wishlist.WishListData
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * The user's wish lists: a new one is named here, a tapped one opens, a deleted one goes after the
 * user confirms. With a [productId] above 0 the lists can be checked, and [save] puts the product
 * into the checked ones. With a [wishlistId] above 0 the screen shows that list's products, which
 * open their cards and can be removed from it.
 */
class WishlistPresenter(
    private val wishlistRepository: WishlistRepository,
    private val productId: Int,
    private val wishlistId: Int = 0
) : BasePresenter<WishlistView>() {

    val isAddingProduct: Boolean
        get() = productId > 0

    val isShowingProducts: Boolean
        get() = wishlistId > 0

    val adapter = WishlistAdapter(this)

    /**
     * The screen calls this each time its view is made, so counts changed on a list's own screen
     * show on return.
     */
    fun load() {
        viewState.showProgress()
        when {
            isAddingProduct -> launchIOCoroutine(
                { wishlistRepository.getWishlistCategories(productId) },
                { categories ->
                    adapter.categories = categories
                    onLoaded(categories)
                },
                ::onError
            )
            isShowingProducts -> launchIOCoroutine(
                { wishlistRepository.getWishListProducts(wishlistId) },
                { products ->
                    adapter.products = products
                    onLoaded(products)
                },
                ::onError
            )
            else -> launchIOCoroutine(
                { wishlistRepository.getWishLists() },
                { wishLists ->
                    adapter.wishLists = wishLists
                    onLoaded(wishLists)
                },
                ::onError
            )
        }
    }

    private fun onLoaded(items: List<Any>) {
        viewState.hideProgress()
        viewState.showEmpty(items.isEmpty())
    }

    /**
     * The server makes the list (or answers why not, e.g. for a blank name); the lists are loaded
     * again.
     */
    fun createWishList(title: String) =
        change(onDone = { viewState.clearName() }) { wishlistRepository.createWishList(title.trim()) }

    fun openWishList(wishList: WishListData) =
        viewState.openWishList(wishList.id ?: 0, wishList.title.orEmpty())

    fun onDeleteClicked(wishList: WishListData) = viewState.confirmDelete(wishList)

    fun deleteWishList(wishList: WishListData) = change { wishlistRepository.deleteWishList(wishList.id) }

    fun openProduct(product: Product) = viewState.openProduct(product.id)

    fun removeProduct(product: Product) =
        change { wishlistRepository.deleteProductFromWishlist(wishlistId, product.id) }

    /**
     * Runs [request] at the server, then [onDone], and shows what the server now holds.
     */
    private fun change(onDone: () -> Unit = {}, request: suspend () -> Any) {
        viewState.showProgress()
        launchIOCoroutine(request, {
            onDone()
            load()
        }, ::onError)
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
