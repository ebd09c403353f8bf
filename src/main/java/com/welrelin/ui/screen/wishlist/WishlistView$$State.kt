/*
 * Stands in for the real WishlistView: each call is wrapped in a command, stored by its strategy
 * and run on every attached view, so a view that attaches later gets the stored commands replayed.
 */
package com.welrelin.ui.screen.wishlist

import com.welrelin.data.pojo.wishlist.WishListData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Queues the view commands by the strategies WishlistView and BaseView declare. Each method has
 * its own command class, which is what the strategies tell commands apart by.
 */
class `WishlistView$$State` : MvpViewState<WishlistView>(), WishlistView {

    /**
     * Every override goes through here; beforeApply lets the command's strategy put it into the
     * stored queue before anything runs.
     */
    private fun execute(command: ViewCommand<WishlistView>) {
        viewCommands.beforeApply(command)
        // With no view attached, the command just waits in the queue for the next view to attach.
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        // afterApply lets a one-execution command leave the queue once it has run, so it is not
        // replayed.
        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single keeps only the latest call of this command: showEmpty(true) then
     * showEmpty(false) leaves just the false one queued.
     */
    override fun showEmpty(show: Boolean) = execute(object :
        ViewCommand<WishlistView>("showEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WishlistView) = view.showEmpty(show)
    })

    override fun close() = execute(object :
        ViewCommand<WishlistView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WishlistView) = view.close()
    })

    override fun clearName() = execute(object :
        ViewCommand<WishlistView>("clearName", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WishlistView) = view.clearName()
    })

    override fun openWishList(wishlistId: Int, title: String) = execute(object :
        ViewCommand<WishlistView>("openWishList", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WishlistView) = view.openWishList(wishlistId, title)
    })

    override fun openProduct(productId: Int) = execute(object :
        ViewCommand<WishlistView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WishlistView) = view.openProduct(productId)
    })

    override fun confirmDelete(wishList: WishListData) = execute(object :
        ViewCommand<WishlistView>("confirmDelete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WishlistView) = view.confirmDelete(wishList)
    })

    /**
     * Show and hide are different classes, so each keeps its own latest call: showProgress,
     * hideProgress, showProgress leaves hideProgress then showProgress queued, and a new view ends
     * with progress shown.
     */
    override fun showProgress() = execute(object :
        ViewCommand<WishlistView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WishlistView) = view.showProgress()
    })

    override fun hideProgress() = execute(object :
        ViewCommand<WishlistView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WishlistView) = view.hideProgress()
    })

    override fun showMessage(id: Int, isError: Boolean) = execute(object :
        ViewCommand<WishlistView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WishlistView) = view.showMessage(id, isError)
    })

    /**
     * The showMessage overloads have separate classes and one-execution strategy, so each message
     * is shown once rather than replayed to later views.
     */
    override fun showMessage(message: String, isError: Boolean) = execute(object :
        ViewCommand<WishlistView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WishlistView) = view.showMessage(message, isError)
    })

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) = execute(object :
        ViewCommand<WishlistView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WishlistView) = view.showMessage(errorNumber, id, isError)
    })
}
