/*
 * Keeps the last loaded cart and a CartAdapter whose rows call back into this presenter through
 * CartCallBack. Loading, a quantity change and a delete each return a whole Cart from the server.
 * onCartLoaded stores that Cart and hands it to the adapter and the view, so the list shows the
 * server's answer, not a local edit. The favourite switch only flips the adapter's flag and shows
 * no progress. The other actions show progress first and hide it in onCartLoaded or onError.
 */
package com.welrelin.ui.screen.cart

import com.welrelin.R
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.pojo.cart.Cart
import com.welrelin.data.pojo.cart.CartProduct
import com.welrelin.data.pojo.product.CatalogProduct
import com.welrelin.data.pojo.product.Prices
import com.welrelin.ui.screen.cart.adapter.CartAdapter
import com.welrelin.ui.screen.cart.utils.CartCallBack
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.mvp.BasePresenter

/**
 * Loads the cart and carries out the row actions of its list: quantity, removal and favourites.
 * Both the cart tab and the pick-up-today cart of the checkout use it.
 */
class CartPresenter(
    private val analyticsManager: AnalyticsManager,
    private val cartRepository: CartRepository,
) : BasePresenter<CartView>(), CartCallBack {

    /**
     * Created with this presenter as its callback, so row taps land in the overrides below for as
     * long as the presenter lives.
     */
    private val adapter = CartAdapter(this)

    /**
     * The cart shown last; the row callbacks look their products up in it.
     */
    private var cart = Cart()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Handed to the view only on the first attach; the same adapter keeps its data across
        // later views.
        viewState.setAdapter(adapter)
    }

    fun getCart() {
        viewState.showProgress()
        launchIOCoroutine(
            { cartRepository.getCard() },
            {
                onCartLoaded(it)
                // Logged after onCartLoaded, so analytics only sees carts that loaded.
                analyticsManager.logCartView(it)
            },
            { onError() },
        )
    }

    /**
     * The cart is stored before the adapter gets its rows, so a callback fired by a new row
     * already finds its product in cart.
     */
    private fun onCartLoaded(cart: Cart) {
        viewState.hideProgress()
        this.cart = cart
        adapter.setData(cart.products)
        viewState.setData(cart)
    }

    /**
     * Every failure, whatever its cause, shows the same generic message, and the cart and adapter
     * keep their old data.
     */
    private fun onError() {
        viewState.hideProgress()
        viewState.showMessage(R.string.error_try_again_later, true)
    }

    override fun openProduct(productId: Int) {
        viewState.openProduct(productId)
    }

    /**
     * productId is the basket entry id of the row.
     */
    override fun changeQuantity(productId: Int, quantity: Int) {
        // Looked up before the request, so product still holds the old quantity that
        // logQuantityChange compares against. If the id is not in cart, the request still runs but
        // nothing is logged.
        val product = cart.products.find { it.productBasketId == productId }
        viewState.showProgress()
        launchIOCoroutine(
            { cartRepository.changeQuantity(productId, quantity) },
            {
                product?.let { logQuantityChange(it, quantity) }
                onCartLoaded(it)
            },
            { onError() },
        )
    }

    private fun logQuantityChange(product: CartProduct, quantity: Int) {
        // Compares the new quantity with the old one. Going from 2 to 3 logs ITEM_ADD_QTY with 3.
        // Going from 3 to 1 logs a removal of "2".
        if (quantity > product.quantity) {
            analyticsManager.logChangeProductCount(
                AnalyticsManager.Event.ITEM_ADD_QTY,
                product.productId,
                product.name,
                quantity,
            )
        } else {
            analyticsManager.logRemoveFromCart((product.quantity - quantity).toString(), product.name, product.productId)
        }
    }

    override fun showDeleteDialog(product: CartProduct) {
        // The view supplies the basket entry id once the user confirms; nothing is deleted if the
        // dialog is dismissed.
        viewState.openConfirmDelete(product) { basketProductId -> deleteProduct(product, basketProductId) }
    }

    private fun deleteProduct(product: CartProduct, basketProductId: Int) {
        viewState.showProgress()
        launchIOCoroutine(
            { cartRepository.deleteProduct(basketProductId) },
            {
                // A delete logs the row's whole quantity as removed, e.g. "4" for a row of 4
                // items.
                analyticsManager.logRemoveFromCart(product.quantity.toString(), product.name, product.productId)
                onCartLoaded(it)
            },
            { onError() },
        )
    }

    /**
     * A guest is asked to sign in first; the view calls this again once that succeeded.
     */
    override fun switchFavoriteStatus(product: CartProduct, successCallBack: () -> Unit) {
        if (!UserCredentialsStorage.isAuthorized()) {
            viewState.showAuthDialog(product, successCallBack)
            return
        }
        // Captured before the request, so the success path writes the opposite of the status at
        // tap time.
        val isFavorite = product.inFavorite
        launchIOCoroutine(
            {
                if (isFavorite) {
                    cartRepository.deleteFromFavorite(product.productId)
                } else {
                    // The favourites call takes a CatalogProduct, so one is built from the row's
                    // id, name and final price, converted with toInt.
                    cartRepository.addToFavorite(
                        CatalogProduct(
                            id = product.productId,
                            name = product.name,
                            prices = Prices(price = product.price.finalPrice.toInt()),
                        ),
                    )
                }
            },
            {
                // Only the adapter's flag changes; the stored cart is not reloaded.
                adapter.setFavorite(product.productId, !isFavorite)
                // In a cart row this callback closes the slid-open row.
                successCallBack()
            },
            { onError() },
        )
    }

    override fun updateActionMode() {
        // Passed straight to the view; the presenter keeps no selection state of its own.
        viewState.updateActionMode()
    }

    override fun openActionMode() {
        viewState.openActionMode()
    }
}
