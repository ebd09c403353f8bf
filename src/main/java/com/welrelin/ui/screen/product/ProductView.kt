/*
 * Declares what the product screen can be told to do and, through StateStrategyType, how each call
 * is kept for views that attach later. Methods without their own annotation use the
 * interface-level AddToEndSingleStrategy, while those marked OneExecutionStateStrategy are
 * delivered once and then dropped.
 */
package com.welrelin.ui.screen.product

import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.data.pojo.orders.Order
import com.welrelin.data.pojo.product.DetailProduct
import com.welrelin.data.pojo.product.PremiumBlock
import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.data.pojo.product.StickersNew
import com.welrelin.ui.screen.product.adapters.GalleryPagerAdapter
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The interface-level default covers the first six methods; the strategy that ProductView$$State
 * passes for each command must agree with these annotations.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ProductView : BaseView {
    fun showGallery(galleryPagerAdapter: GalleryPagerAdapter)
    fun showMainData(product: DetailProduct)
    fun showDeliverySelfToday(departments: List<DeliveryDepartment>)
    fun showPremiumBlock(premiumBlock: PremiumBlock)
    fun showRecommendedProducts(show: Boolean)
    fun showSimilarProducts(show: Boolean)

    /**
     * One-shot effects such as animations, dialogs, toasts and navigation are not replayed to a
     * view once it has executed them.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBuyAnimation(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAuthDialog(product: SimpleProduct, switchCallBack: ((Boolean) -> Unit)?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSticker(sticker: StickersNew)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccessAddToCart()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateListFavoriteStatus(id: Int, isFavorite: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showIsTrackPriceEnabled(isPriceTrackingEnabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showItIsInCompare(inCompare: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProductScreen(productId: Int)

    /**
     * These two overloads share a name; the state class gives each its own command class under the
     * same tag.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFastBuyBottomSheet(order: Order, productImage: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFastBuyBottomSheet(productName: String, productImage: String, phone: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEditPhoneScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorToast(message: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startByToCreditFlow(programId: String, paymentId: String)
}
