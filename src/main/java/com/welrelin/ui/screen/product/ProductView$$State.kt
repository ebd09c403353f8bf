/*
 * Sits between the product screen's presenter and its attached views. Every ProductView call is
 * wrapped in a ViewCommand, recorded in the inherited viewCommands queue, and then forwarded to
 * each attached view. Each command's strategy decides what the queue keeps: AddToEndSingleStrategy
 * keeps the latest command of a kind so it can be replayed to a view that attaches later, while
 * OneExecutionStateStrategy keeps a command only until it has run. Every method follows the same
 * order: build the command, call beforeApply, return early when no view is attached, call the
 * views, then call afterApply. A command issued while no view is attached therefore stays queued
 * until one attaches.
 */
package com.welrelin.ui.screen.product

import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.data.pojo.orders.Order
import com.welrelin.data.pojo.product.DetailProduct
import com.welrelin.data.pojo.product.PremiumBlock
import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.data.pojo.product.StickersNew
import com.welrelin.ui.screen.product.adapters.GalleryPagerAdapter
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ProductView so the presenter can call it as if it were the view, while MvpViewState
 * supplies viewCommands, views and hasNotView. Each inner command class passes a tag and a
 * strategy class to ViewCommand. That strategy must match the StateStrategyType of the same method
 * in ProductView, or replay to a newly attached view will differ from what the interface declares.
 */
open class `ProductView$$State` : MvpViewState<ProductView>(), ProductView {
    /**
     * The adapter reference is held inside the queued command, so a view that attaches later is
     * handed this same adapter instance; apply is what the queue runs on replay.
     */
    inner class ShowGalleryCommand(
        val galleryPagerAdapter: GalleryPagerAdapter
    ) : ViewCommand<ProductView>("showGallery", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showGallery(galleryPagerAdapter)
        }
    }

    override fun showGallery(galleryPagerAdapter: GalleryPagerAdapter) {
        val command = ShowGalleryCommand(galleryPagerAdapter)
        // beforeApply lets the strategy update the queue before any view sees the call; under
        // AddToEndSingleStrategy it drops an earlier queued ShowGalleryCommand and appends this
        // one.
        viewCommands.beforeApply(command)
        // With no view attached the method stops here, leaving the command in the queue; views are
        // brought up to date later by replaying the queue when they attach, not by this call.
        if (hasNotView()) return
        // Calls the view method directly instead of command.apply; the effect is the same, one
        // call per attached view.
        for (view in views) {
            view.showGallery(galleryPagerAdapter)
        }
        // Reached only when at least one view was attached, which matters for strategies that
        // remove a command once it has executed.
        viewCommands.afterApply(command)
    }

    inner class ShowMainDataCommand(
        val product: DetailProduct
    ) : ViewCommand<ProductView>("showMainData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showMainData(product)
        }
    }

    override fun showMainData(product: DetailProduct) {
        // Only the most recent product is kept for replay: after showMainData(A) then
        // showMainData(B), a view attaching afterwards receives B alone.
        val command = ShowMainDataCommand(product)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMainData(product)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowDeliverySelfTodayCommand(
        val departments: List<DeliveryDepartment>
    ) : ViewCommand<ProductView>("showDeliverySelfToday", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showDeliverySelfToday(departments)
        }
    }

    override fun showDeliverySelfToday(departments: List<DeliveryDepartment>) {
        // The department list is held by reference in the queue; an empty list is queued and
        // forwarded like any other.
        val command = ShowDeliverySelfTodayCommand(departments)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showDeliverySelfToday(departments)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowPremiumBlockCommand(
        val premiumBlock: PremiumBlock
    ) : ViewCommand<ProductView>("showPremiumBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showPremiumBlock(premiumBlock)
        }
    }

    override fun showPremiumBlock(premiumBlock: PremiumBlock) {
        val command = ShowPremiumBlockCommand(premiumBlock)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPremiumBlock(premiumBlock)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowRecommendedProductsCommand(
        val show: Boolean
    ) : ViewCommand<ProductView>("showRecommendedProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showRecommendedProducts(show)
        }
    }

    override fun showRecommendedProducts(show: Boolean) {
        // Only the latest value of this kind is kept, so show(true) then show(false) replays just
        // false; the separate command class for similar products means the two calls never replace
        // each other.
        val command = ShowRecommendedProductsCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showRecommendedProducts(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSimilarProductsCommand(
        val show: Boolean
    ) : ViewCommand<ProductView>("showSimilarProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showSimilarProducts(show)
        }
    }

    override fun showSimilarProducts(show: Boolean) {
        val command = ShowSimilarProductsCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSimilarProducts(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy the command is appended in beforeApply and removed again in
     * afterApply, so an animation delivered to attached views is not replayed on a later attach.
     */
    inner class ShowBuyAnimationCommand(
        val show: Boolean
    ) : ViewCommand<ProductView>("showBuyAnimation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showBuyAnimation(show)
        }
    }

    override fun showBuyAnimation(show: Boolean) {
        val command = ShowBuyAnimationCommand(show)
        viewCommands.beforeApply(command)
        // If no view is attached the early return skips afterApply, so the command stays queued,
        // runs once on the next attach and is then removed.
        if (hasNotView()) return
        for (view in views) {
            view.showBuyAnimation(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The callback, which may be null, lives in the queued command until it is delivered, so a
     * dialog requested while no view is attached later receives that same callback.
     */
    inner class ShowAuthDialogCommand(
        val product: SimpleProduct,
        val switchCallBack: ((Boolean) -> Unit)?
    ) : ViewCommand<ProductView>("showAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showAuthDialog(product, switchCallBack)
        }
    }

    override fun showAuthDialog(product: SimpleProduct, switchCallBack: ((Boolean) -> Unit)?) {
        val command = ShowAuthDialogCommand(product, switchCallBack)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showAuthDialog(product, switchCallBack)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowStickerCommand(
        val sticker: StickersNew
    ) : ViewCommand<ProductView>("showSticker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showSticker(sticker)
        }
    }

    override fun showSticker(sticker: StickersNew) {
        val command = ShowStickerCommand(sticker)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSticker(sticker)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSuccessAddToCartCommand :
        ViewCommand<ProductView>("showSuccessAddToCart", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showSuccessAddToCart()
        }
    }

    override fun showSuccessAddToCart() {
        // A new instance is created on each call, so two calls made while detached queue two
        // commands and the next attached view runs both.
        val command = ShowSuccessAddToCartCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSuccessAddToCart()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries both the product id and the new flag; calls for different ids made while no view is
     * attached are all kept and replayed in call order.
     */
    inner class UpdateListFavoriteStatusCommand(
        val id: Int,
        val isFavorite: Boolean
    ) : ViewCommand<ProductView>("updateListFavoriteStatus",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.updateListFavoriteStatus(id, isFavorite)
        }
    }

    override fun updateListFavoriteStatus(id: Int, isFavorite: Boolean) {
        val command = UpdateListFavoriteStatusCommand(id, isFavorite)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateListFavoriteStatus(id, isFavorite)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowIsTrackPriceEnabledCommand(
        val isPriceTrackingEnabled: Boolean
    ) : ViewCommand<ProductView>("showIsTrackPriceEnabled",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showIsTrackPriceEnabled(isPriceTrackingEnabled)
        }
    }

    override fun showIsTrackPriceEnabled(isPriceTrackingEnabled: Boolean) {
        val command = ShowIsTrackPriceEnabledCommand(isPriceTrackingEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showIsTrackPriceEnabled(isPriceTrackingEnabled)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowItIsInCompareCommand(
        val inCompare: Boolean
    ) : ViewCommand<ProductView>("showItIsInCompare", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showItIsInCompare(inCompare)
        }
    }

    override fun showItIsInCompare(inCompare: Boolean) {
        val command = ShowItIsInCompareCommand(inCompare)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showItIsInCompare(inCompare)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation is delivered once, so a view attaching after it has run does not open the product
     * screen a second time.
     */
    inner class OpenProductScreenCommand(
        val productId: Int
    ) : ViewCommand<ProductView>("openProductScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.openProductScreen(productId)
        }
    }

    override fun openProductScreen(productId: Int) {
        val command = OpenProductScreenCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openProductScreen(productId)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowFastBuyBottomSheetCommand(
        val order: Order,
        val productImage: String
    ) : ViewCommand<ProductView>("showFastBuyBottomSheet", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showFastBuyBottomSheet(order, productImage)
        }
    }

    override fun showFastBuyBottomSheet(order: Order, productImage: String) {
        val command = ShowFastBuyBottomSheetCommand(order, productImage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFastBuyBottomSheet(order, productImage)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Named with a 1 to tell it apart from the Order-based overload's command class while sharing
     * the showFastBuyBottomSheet tag string.
     */
    inner class ShowFastBuyBottomSheet1Command(
        val productName: String,
        val productImage: String,
        val phone: String
    ) : ViewCommand<ProductView>("showFastBuyBottomSheet", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showFastBuyBottomSheet(productName, productImage, phone)
        }
    }

    /**
     * Name, image and phone reach the views exactly as passed; nothing here checks them for
     * emptiness.
     */
    override fun showFastBuyBottomSheet(productName: String, productImage: String, phone: String) {
        val command = ShowFastBuyBottomSheet1Command(productName, productImage, phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFastBuyBottomSheet(productName, productImage, phone)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowEditPhoneScreenCommand :
        ViewCommand<ProductView>("showEditPhoneScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showEditPhoneScreen()
        }
    }

    override fun showEditPhoneScreen() {
        val command = ShowEditPhoneScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showEditPhoneScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null message is queued and forwarded unchanged; each view decides how to show it.
     */
    inner class ShowErrorToastCommand(
        val message: String?
    ) : ViewCommand<ProductView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showErrorToast(message)
        }
    }

    override fun showErrorToast(message: String?) {
        val command = ShowErrorToastCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorToast(message)
        }
        viewCommands.afterApply(command)
    }

    inner class StartByToCreditFlowCommand(
        val programId: String,
        val paymentId: String
    ) : ViewCommand<ProductView>("startByToCreditFlow", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.startByToCreditFlow(programId, paymentId)
        }
    }

    /**
     * Both ids travel as strings and are handed to the views untouched.
     */
    override fun startByToCreditFlow(programId: String, paymentId: String) {
        val command = StartByToCreditFlowCommand(programId, paymentId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.startByToCreditFlow(programId, paymentId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are inherited through BaseView and kept with
     * AddToEndSingleStrategy as separate kinds. For example, after show, hide, show the queue
     * holds HideProgressCommand then ShowProgressCommand, so replay ends with progress visible.
     */
    inner class ShowProgressCommand :
        ViewCommand<ProductView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<ProductView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.hideProgress()
        }
    }

    /**
     * After show then hide the queue holds both commands in that order, so a newly attached view
     * ends with progress hidden.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The three showMessage overloads share one tag and are told apart by the ShowMessageCommand,
     * ShowMessage1Command and ShowMessage2Command classes; all three are delivered once.
     */
    inner class ShowMessageCommand(
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<ProductView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showMessage(id, isError)
        }
    }

    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(id, isError)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The text variant is passed through as given, together with the isError flag.
     */
    inner class ShowMessage1Command(
        val message: String,
        val isError: Boolean
    ) : ViewCommand<ProductView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showMessage(message, isError)
        }
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message, isError)
        }
        viewCommands.afterApply(command)
    }

    /**
     * errorNumber is carried as a String next to the numeric id, and both are forwarded without
     * any checks.
     */
    inner class ShowMessage2Command(
        val errorNumber: String,
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<ProductView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductView) {
            view.showMessage(errorNumber, id, isError)
        }
    }

    /**
     * Follows the same sequence as the other one-shot methods: if it is issued while detached, it
     * runs once on the next attach.
     */
    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(errorNumber, id, isError)
        }
        viewCommands.afterApply(command)
    }
}
