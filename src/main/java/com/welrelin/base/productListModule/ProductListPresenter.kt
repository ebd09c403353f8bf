package com.welrelin.base.productListModule

import androidx.fragment.app.Fragment
import com.welrelin.R
import com.welrelin.base.IProduct
import com.welrelin.base.adapter.ProductListAdapter
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.ui.screen.preorder.PreorderBottomSheetDialogFragment
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BaseProductView
import com.welrelin.util.mvp.Presenter

/**
 * The product actions every list shares: open a product, add it to the cart, switch its favourite
 * status and preorder it. Each screen gets its own instance, bound to the screen's view, and the
 * [productListAdapter] that shows the rows calls back here.
 */
class ProductListPresenter(
    private val productListRepository: ProductListRepository,
    private val analyticsManager: AnalyticsManager,
    view: BaseProductView
) : Presenter<BaseProductView>(view) {

    val productListAdapter = ProductListAdapter(this)

    private var favoriteCallback: ((Boolean) -> Unit)? = null

    /**
     * [callback] gets true whenever the adapter is given an empty list, false for a non-empty one.
     */
    fun setListEmptyCallback(callback: (Boolean) -> Unit) {
        productListAdapter.listEmptyCallback = callback
    }

    /**
     * [callback] gets the new favourite status after each successful switch.
     */
    fun setFavoriteCallback(callback: (Boolean) -> Unit) {
        favoriteCallback = callback
    }

    fun openProduct(productId: Int) {
        view?.openProduct(productId)
    }

    /**
     * [type] is the price type, "ecommerce" or "corporate". [callback] gets whether the product
     * went into the cart.
     */
    fun addToCart(product: IProduct, type: String, callback: (Boolean) -> Unit = {}) {
        launchIOCoroutine(
            {
                // Without a cart the first call only creates one, so the product goes in with the
                // second call.
                if (ServiceStorage.currentCartId == 0) productListRepository.addToCart(product.id, type)
                productListRepository.addToCart(product.id, type)
            },
            { cart ->
                val isAdded = cart.id != 0
                if (isAdded) {
                    analyticsManager.logAddToCart(product, AnalyticsManager.ParamFrom.LIST)
                    view?.successAddToCartResult(product.name)
                } else {
                    view?.showMessage(R.string.error_try_again_later)
                }
                callback(isAdded)
            },
            {
                handleError(it)
                callback(false)
            }
        )
    }

    /**
     * Adds the product to favourites or removes it from them, whichever it is not yet; the rows
     * show the new status once the server has accepted it.
     */
    fun switchFavoriteStatus(product: IProduct) {
        val isFavorite = product.isFavorites
        launchIOCoroutine(
            {
                if (isFavorite) productListRepository.deleteFromFavorite(product.id)
                else productListRepository.addToFavorite(product)
            },
            {
                product.isFavorites = !isFavorite
                productListAdapter.setFavorite(product.id, !isFavorite)
                favoriteCallback?.invoke(!isFavorite)
                if (!isFavorite) view?.successAddToFavoriteResult(product.name)
            },
            {
                // The checkbox was flipped by the tap, so the row is rebound with the old status.
                productListAdapter.setFavorite(product.id, isFavorite)
                handleError(it)
            }
        )
    }

    /**
     * Places a preorder for the product and shows its number in the preorder sheet. [callback]
     * gets whether the preorder was placed.
     */
    fun openPreOrder(product: IProduct, callback: (Boolean) -> Unit) {
        launchIOCoroutine(
            { productListRepository.createPreorder(product.id) },
            { preOrder ->
                val isAdded = preOrder.id != 0
                if (isAdded) {
                    analyticsManager.logPreorder(preOrder.id, product.id, UserInfoStorage.userId)
                    // The views of the product lists are their fragments.
                    (view as? Fragment)?.takeIf { it.isAdded }?.let { fragment ->
                        PreorderBottomSheetDialogFragment
                            .newInstance(product.productImage, preOrder.id.toString())
                            .show(
                                fragment.childFragmentManager,
                                PreorderBottomSheetDialogFragment.PREORDER_DIALOG_TAG
                            )
                    }
                } else {
                    view?.showMessage(R.string.error_try_again_later)
                }
                callback(isAdded)
            },
            {
                handleError(it)
                callback(false)
            }
        )
    }

    /**
     * Server errors show the server's text, any other failure the generic one. They are not
     * marked as errors, so the screens keep their lists and only show the message.
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        if (error is ApiException) view?.showMessage(error.message ?: "")
        else view?.showMessage(R.string.error_try_again_later)
    }
}
