/*
 * Loading starts on the first view attach. loadProduct fetches the product, then its reviews and
 * questions, stores the result in product and fills the gallery and main data, and only after that
 * fires loadBlocks. loadBlocks sends six independent requests, five of which each fill or hide one
 * part of the card. Card actions read the stored product, and those that change its state update
 * its flags in place once the server call succeeds. Cart actions share putInCart and treat a cart
 * id of 0 as failure, favourites for the card and for both product lists share toggleFavorite, and
 * action failures end in handleError.
 */
package com.welrelin.ui.screen.product

import android.content.Context
import com.welrelin.R
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.pojo.product.DetailProduct
import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.data.pojo.product.StickersNew
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.ui.screen.main.ProductCallback
import com.welrelin.ui.screen.main.adapters.SimpleProductsAdapter
import com.welrelin.ui.screen.product.adapters.GalleryPagerAdapter
import com.welrelin.ui.screen.product.creditlist.ProductCreditListAdapter
import com.welrelin.ui.screen.product.gallery.GalleryActivity
import com.welrelin.ui.screen.trackPrice.repository.TrackPriceRepository
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.analytics.RTBHouseRepository
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * The product card of [productId], opened from [from]: loads the product with its reviews and
 * questions, then the blocks around it (premium offer, pickup today, credits, recommended and
 * similar products), and runs the card's actions.
 */
class ProductPresenter(
    private val repository: ProductRepository,
    private val trackPriceRepository: TrackPriceRepository,
    private val analyticsManager: AnalyticsManager,
    private val rtbHouseRepository: RTBHouseRepository,
    private val productId: Int,
    private val from: AnalyticsManager.ParamFrom
) : BasePresenter<ProductView>() {

    /**
     * Null until loadProduct succeeds, and the card actions that read it return early while it is
     * null. Its cart, preorder, favourite, tracking and compare flags are changed in place after
     * successful calls below, so later toggles start from the last accepted state.
     */
    var product: DetailProduct? = null
        private set

    /**
     * A tap on a photo opens the full-screen gallery at that photo.
     */
    private val galleryPagerAdapter = GalleryPagerAdapter(::openGallery)

    /**
     * Picking a program calls onCreditProgramSelected with the program and payment ids; the list
     * is filled by loadBlocks.
     */
    val creditListAdapter = ProductCreditListAdapter(::onCreditProgramSelected)

    /**
     * Shared by both product lists: opening a product goes to the view, and a favourite tap goes
     * through switchListFavorite with the list's own callback.
     */
    private val productCallback = object : ProductCallback {
        override fun openProductScreen(productId: Int) {
            viewState.openProductScreen(productId)
        }

        override fun switchFavouriteStatus(product: SimpleProduct, callback: (Boolean) -> Unit) {
            switchListFavorite(product, callback)
        }
    }

    val recommendedAdapter = SimpleProductsAdapter(true).apply { productCallback = this@ProductPresenter.productCallback }

    val similarAdapter = SimpleProductsAdapter(true).apply { productCallback = this@ProductPresenter.productCallback }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy runs this once per presenter, so a view re-attached after a configuration change
        // reuses the loaded card; loadProduct can still be called directly to reload.
        loadProduct()
    }

    fun loadProduct() {
        // Hidden again either on success or in handleError.
        viewState.showProgress()
        launchIOCoroutine(
            {
                // The first reviews and questions come with the product; without them the card
                // still opens, with both lists empty.
                repository.getProductInfo(productId).also {
                    // runCatching absorbs any failure of the extra calls, and a null payload falls
                    // through getOrNull to an empty list, so only a failed getProductInfo fails
                    // the whole load.
                    it.reviews = runCatching { repository.getProductReviews(productId).data?.data }
                        .getOrNull() ?: arrayListOf()
                    it.questions = runCatching { repository.getProductComments(productId).data?.data }
                        .getOrNull() ?: arrayListOf()
                }
            },
            { product ->
                this.product = product
                viewState.hideProgress()
                // The adapter gets its images before it is handed to the view, so the gallery
                // opens already filled.
                galleryPagerAdapter.images = product.bigImages
                viewState.showGallery(galleryPagerAdapter)
                viewState.showMainData(product)
                viewState.showIsTrackPriceEnabled(product.isPriceTrackingEnabled)
                viewState.showItIsInCompare(product.isCompared)
                // Logged once per successful load, tagged with the screen the card was opened
                // from.
                analyticsManager.logProductItemView(AnalyticsManager.Event.VIEW_ITEM, product, from)
                // The blocks start only after the product is stored, so a failed block can never
                // keep the card from showing.
                loadBlocks()
            },
            ::handleError
        )
    }

    /**
     * The blocks load one by one after the product; a failed block stays hidden.
     */
    private fun loadBlocks() {
        // The RTB request's result is ignored; a failure is only printed.
        launchIOCoroutine({ rtbHouseRepository.rtbProductRequest(productId.toString()) }, {}, { it.printStackTrace() })
        // The premium block appears only when the server sets isShowPremiumBlock; otherwise, and
        // on error, nothing is shown.
        launchIOCoroutine(
            { repository.getPremiumBlock(productId) },
            { if (it.isShowPremiumBlock) viewState.showPremiumBlock(it) },
            { it.printStackTrace() }
        )
        // The view gets the answer as it is, whatever it holds; an error leaves the block
        // untouched.
        launchIOCoroutine(
            { repository.getDeliverySelfToday(productId) },
            { viewState.showDeliverySelfToday(it) },
            { it.printStackTrace() }
        )
        // A null program list becomes an empty one, so the adapter is never given null.
        launchIOCoroutine(
            { repository.getCreditPrograms(productId).creditPrograms ?: emptyList() },
            { creditListAdapter.data = it },
            { it.printStackTrace() }
        )
        // Only a non-empty list shows the recommended block; an empty list or a failure hides it.
        launchIOCoroutine(
            { repository.getRecommendedProducts(productId) },
            {
                recommendedAdapter.submitList(it)
                viewState.showRecommendedProducts(it.isNotEmpty())
            },
            { viewState.showRecommendedProducts(false) }
        )
        // Same rule as the recommended block, for similar products.
        launchIOCoroutine(
            { repository.getSimilarProducts(productId) },
            {
                similarAdapter.submitList(it)
                viewState.showSimilarProducts(it.isNotEmpty())
            },
            { viewState.showSimilarProducts(false) }
        )
    }

    private fun openGallery(context: Context, position: Int) {
        val product = product ?: return
        // The opening photo is chosen by position; the 360 images and the product id go along for
        // the rotation view.
        context.startActivity(
            GalleryActivity.newInstance(context, ArrayList(product.bigImages), position, product.image360s, product.id)
        )
    }

    fun addToCart() {
        val product = product ?: return
        // The animation runs while the request is out and is stopped on both outcomes.
        viewState.showBuyAnimation(true)
        launchIOCoroutine(
            { putInCart(product.id) },
            { cart ->
                viewState.showBuyAnimation(false)
                // A cart id of 0 counts as failure: the user gets the generic message and
                // isAddedToCart stays unset.
                if (cart.id != 0) {
                    product.isAddedToCart = true
                    analyticsManager.logAddToCart(product, from)
                    viewState.showSuccessAddToCart()
                } else viewState.showMessage(R.string.error_try_again_later)
            },
            {
                viewState.showBuyAnimation(false)
                handleError(it)
            }
        )
    }

    /**
     * Adds a product offered with this one (a service or an accessory); [onAdded] runs once it is
     * in the cart.
     */
    fun addCrossaleToCart(crossaleId: Int, onAdded: () -> Unit) {
        // Unlike the card actions, this needs no loaded product, since the id comes from the
        // caller.
        viewState.showProgress()
        launchIOCoroutine(
            { putInCart(crossaleId) },
            { cart ->
                viewState.hideProgress()
                // onAdded is skipped both on a failed request and on a cart id of 0.
                if (cart.id != 0) onAdded() else viewState.showMessage(R.string.error_try_again_later)
            },
            ::handleError
        )
    }

    /**
     * Puts [id] into the cart; without a cart the first call only creates one, so the product goes
     * in with the second.
     */
    private suspend fun putInCart(id: Int) = run {
        // With no cart, two addProductToCart calls go out for the same id; with one, a single
        // call. run returns the last call's result, which is the cart the callers check.
        if (!repository.isCartExist()) repository.addProductToCart(id, PRICE_TYPE)
        repository.addProductToCart(id, PRICE_TYPE)
    }

    /**
     * Places a preorder; [onCreated] gets its number.
     */
    fun createPreorder(onCreated: (Int) -> Unit) {
        val product = product ?: return
        viewState.showProgress()
        launchIOCoroutine(
            { repository.createPreorder(product.id) },
            { preOrder ->
                viewState.hideProgress()
                // A preorder id of 0 counts as failure, so onCreated only ever gets a non-zero
                // number.
                if (preOrder.id != 0) {
                    product.isAddedToPreorder = true
                    analyticsManager.logPreorder(preOrder.id, product.id, UserInfoStorage.userId)
                    onCreated(preOrder.id)
                } else viewState.showMessage(R.string.error_try_again_later)
            },
            ::handleError
        )
    }

    /**
     * One-click purchase: the product goes into the cart, then the sheet confirms the order for the
     * user's phone. A guest signs in first, a user without a phone adds one first.
     */
    fun buyOneClick() {
        val product = product ?: return
        if (!UserCredentialsStorage.isAuthorized()) {
            // After sign-in the whole method reruns, so the phone check below still applies.
            viewState.showAuthDialog(product) { buyOneClick() }
            return
        }
        val phone = UserCredentialsStorage.clientPhone
        // Without a stored phone the user is sent to add one and nothing goes into the cart.
        if (phone.isEmpty()) {
            viewState.showEditPhoneScreen()
            return
        }
        viewState.showProgress()
        launchIOCoroutine(
            { putInCart(product.id) },
            { cart ->
                viewState.hideProgress()
                // The sheet gets the phone read before the request, not one read again afterwards.
                if (cart.id != 0) viewState.showFastBuyBottomSheet(product.name, product.productImage, phone)
                else viewState.showMessage(R.string.error_try_again_later)
            },
            ::handleError
        )
    }

    /**
     * Choosing a program first puts this product into the cart; the credit flow starts only when a
     * non-zero cart comes back.
     */
    private fun onCreditProgramSelected(programId: String, paymentId: String) {
        val product = product ?: return
        viewState.showProgress()
        launchIOCoroutine(
            { putInCart(product.id) },
            { cart ->
                viewState.hideProgress()
                if (cart.id != 0) viewState.startByToCreditFlow(programId, paymentId)
                else viewState.showMessage(R.string.error_try_again_later)
            },
            ::handleError
        )
    }

    /**
     * The new status also goes to the list the card was opened from.
     */
    fun switchFavorite() {
        val product = product ?: return
        // The card adds the whole product through the repository and passes no onKept, so a
        // failure is reported only through handleError.
        toggleFavorite(product, ::switchFavorite, { repository.addProductToFavorite(product) }, {
            viewState.updateListFavoriteStatus(product.id, it)
        })
    }

    private fun switchListFavorite(product: SimpleProduct, callback: (Boolean) -> Unit) {
        // List items add by id through the API directly, and one callback serves as both
        // onSwitched and onKept, so the list hears the final status on every path: success,
        // failure or a guest prompt.
        toggleFavorite(
            product, { switchListFavorite(product, callback) }, { repository.apiCitrusApi.addProductToFavorites(product.id) },
            callback, callback
        )
    }

    /**
     * Favourites need a signed-in user: a guest is asked to sign in, then [retry] runs. Else the
     * server adds ([add]) or removes the product; [onSwitched] gets the new status, and [onKept]
     * the old one when a guest is asked or the request fails.
     */
    private fun toggleFavorite(
        product: SimpleProduct,
        retry: () -> Unit,
        add: suspend () -> Any,
        onSwitched: (Boolean) -> Unit,
        onKept: (Boolean) -> Unit = {}
    ) {
        if (!UserCredentialsStorage.isAuthorized()) {
            // The unchanged status is reported first, so the caller can keep showing it while the
            // sign-in dialog is open.
            onKept(product.isFavorite)
            viewState.showAuthDialog(product) { retry() }
            return
        }
        // The status is read once before the request, and the success branch flips that snapshot:
        // true sends a delete and then stores false.
        val isFavorite = product.isFavorite
        launchIOCoroutine(
            { if (isFavorite) repository.deleteProductFromFavorite(product.id) else add() },
            {
                product.isFavorite = !isFavorite
                onSwitched(!isFavorite)
            },
            {
                // On failure the product's flag is left as it was, and onKept gets the snapshot.
                onKept(isFavorite)
                handleError(it)
            }
        )
    }

    fun switchTrackPrice() {
        val product = product ?: return
        if (!UserCredentialsStorage.isAuthorized()) {
            viewState.showAuthDialog(product) { switchTrackPrice() }
            return
        }
        // Same snapshot rule as toggleFavorite: true disables tracking for a one-item list, false
        // enables it at the product's current price.
        val isEnabled = product.isPriceTrackingEnabled
        launchIOCoroutine(
            {
                if (isEnabled) trackPriceRepository.disablePriceTracking(listOf(product.id))
                else trackPriceRepository.enablePriceTracking(product.id, product.price)
            },
            {
                product.isPriceTrackingEnabled = !isEnabled
                viewState.showIsTrackPriceEnabled(!isEnabled)
            },
            ::handleError
        )
    }

    fun switchCompare() {
        val product = product ?: return
        // Unlike favourites and price tracking, compare asks for no sign-in here.
        val inCompare = product.isCompared
        launchIOCoroutine(
            {
                if (inCompare) repository.deleteProductFromCompare(product.id)
                else repository.addProductToCompare(product.id)
            },
            {
                product.isCompared = !inCompare
                // Only an addition to compare is logged; a removal sends no analytics event.
                if (!inCompare) {
                    analyticsManager.logCompareProduct(product.id, product.name, product.categoryId, product.price)
                }
                viewState.showItIsInCompare(!inCompare)
            },
            ::handleError
        )
    }

    fun openSticker(sticker: StickersNew) {
        viewState.showSticker(sticker)
    }

    /**
     * Shared failure path: it hides progress even for actions that never showed any, and shows the
     * server's message for an ApiException and a generic retry message for anything else.
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        viewState.hideProgress()
        if (error is ApiException) viewState.showErrorToast(error.message)
        else viewState.showMessage(R.string.error_try_again_later, true)
    }

    companion object {
        /**
         * Sent with every cart addition made from this screen, since all of them go through
         * putInCart.
         */
        private const val PRICE_TYPE = "ecommerce"
    }
}
