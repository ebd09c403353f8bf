/*
 * Drives the track-price screen. It loads price-tracked products from the repository on an IO
 * coroutine, pushes them into the shared product list adapter, and shows either the list or an
 * empty state. The last loaded list is kept in products so that selected items can be hidden from
 * the adapter and later restored. Disabling tracking exits edit mode, which clears the selection
 * and reloads, whether the call succeeded or failed.
 */
package com.welrelin.ui.screen.trackPrice

import com.welrelin.R
import com.welrelin.base.IProduct
import com.welrelin.base.adapter.ProductListAdapter
import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.data.pojo.product.Product
import com.welrelin.util.mvp.BasePresenter
import com.welrelin.ui.screen.trackPrice.repository.TrackPriceRepository

class TrackPricePresenter(
    private val trackPriceRepository: TrackPriceRepository,
    val productListPresenter: ProductListPresenter
) : BasePresenter<TrackPriceView>() {

    /**
     * This holds the last list set by updateProducts. hideSelectedProducts filters from it, and
     * returnHiddenProducts puts it back into the adapter.
     */
    private var products: ArrayList<IProduct> = arrayListOf()

    fun getAdapter(): ProductListAdapter = productListPresenter.productListAdapter

    fun updateProducts(it: ArrayList<Product>?) {
        productListPresenter.productListAdapter.products = it as ArrayList<IProduct>
        // The value is read back from the adapter after assignment, so products holds whatever the
        // adapter's products getter returns.
        products = productListPresenter.productListAdapter.products

        if (it.isEmpty()) viewState.showEmptyList()
        else viewState.showProducts()
    }

    /**
     * Edit mode is turned off and the selection cleared before the reload begins, so the reloaded
     * list is shown without any selection.
     */
    fun exitEditMode() {
        getAdapter().inEditMode = false
        getAdapter().selectedProducts.clear()
        getProductsWithEnabledPriceTracking()
    }

    fun disablePriceTrackingForSelectedProducts() {
        // The ids are captured before the asynchronous call. Selection changes made while the call
        // runs do not affect which ids are sent.
        val productIds = getAdapter().selectedProducts.map { it.id }

        launchIOCoroutine(
            { trackPriceRepository.disablePriceTracking(productIds) },
            onSuccess = {
                exitEditMode()
            },
            onError = {
                viewState.showMessage(R.string.error_try_again_later, true)
                exitEditMode()
            }
        )
    }

    fun getProductsWithEnabledPriceTracking() {
        viewState.showProgress()

        launchIOCoroutine(
            { trackPriceRepository.getProductsWithEnabledPriceTracking() },
            onSuccess = {
                viewState.hideProgress()
                updateProducts(it)
            },
            onError = { viewState.hideProgress() }
        )
    }

    /**
     * Keeps each item of products that is not in the selection. For example, products A, B, C with
     * B selected leaves the adapter showing A and C. products itself is unchanged, so the hidden
     * items can be restored.
     */
    fun hideSelectedProducts() {
        val productsList = ArrayList<IProduct>()

        products.forEach {
            if (!getAdapter().selectedProducts.contains(it)) productsList.add(it)
        }

        getAdapter().products = productsList
    }

    fun returnHiddenProducts() {
        getAdapter().products = products
    }
}
