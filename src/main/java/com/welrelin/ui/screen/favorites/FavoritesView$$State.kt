/*
 * Every method wraps its call in a command object and passes it to execute. Only showProgress and
 * hideProgress are kept for replay. The empty-view, navigation, result and message calls run once
 * and are then dropped.
 */
package com.welrelin.ui.screen.favorites

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Queues the view commands by the strategies FavoritesView and its parents declare, so a view that
 * attaches later gets the ones still kept. Each method has its own command class, which is what
 * the strategies tell commands apart by.
 */
class `FavoritesView$$State` : MvpViewState<FavoritesView>(), FavoritesView {

    /**
     * Each attached view gets the same command object. A call made with no view attached stops
     * once it is queued and is applied on the next attach instead.
     */
    private fun execute(command: ViewCommand<FavoritesView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    /**
     * After delivery this command is dropped, so a view attaching later gets no empty-view call
     * until getFavorites or the unmark callback sends a new one.
     */
    override fun showEmptyView(show: Boolean) = execute(object :
        ViewCommand<FavoritesView>("showEmptyView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) = view.showEmptyView(show)
    })

    override fun openProduct(productId: Int) = execute(object :
        ViewCommand<FavoritesView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) = view.openProduct(productId)
    })

    override fun successAddToCartResult(productName: String) = execute(object :
        ViewCommand<FavoritesView>("successAddToCartResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) = view.successAddToCartResult(productName)
    })

    override fun successAddToFavoriteResult(productName: String) = execute(object :
        ViewCommand<FavoritesView>("successAddToFavoriteResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) = view.successAddToFavoriteResult(productName)
    })

    /**
     * Each object expression is one class, so a second showProgress replaces the first. The calls
     * show, hide, show leave hide then show queued, and the progress ends shown on replay.
     */
    override fun showProgress() = execute(object :
        ViewCommand<FavoritesView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesView) = view.showProgress()
    })

    override fun hideProgress() = execute(object :
        ViewCommand<FavoritesView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesView) = view.hideProgress()
    })

    /**
     * The three overloads share the showMessage tag but are different classes, so they never
     * replace one another.
     */
    override fun showMessage(id: Int, isError: Boolean) = execute(object :
        ViewCommand<FavoritesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) = view.showMessage(id, isError)
    })

    override fun showMessage(message: String, isError: Boolean) = execute(object :
        ViewCommand<FavoritesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) = view.showMessage(message, isError)
    })

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) = execute(object :
        ViewCommand<FavoritesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) = view.showMessage(errorNumber, id, isError)
    })
}
