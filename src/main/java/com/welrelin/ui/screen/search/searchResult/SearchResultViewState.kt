/*
 * Queues and forwards every search-result view call for Moxy: each override wraps its arguments in
 * a command object, lets the command's strategy update the saved queue, sends the call to every
 * attached view, then lets the strategy tidy up. One-execution commands are kept only until a view
 * has received them, while add-to-end-single commands such as setAdapter, showProgress and
 * hideProgress stay queued and are replayed to views that attach later. The methods share only the
 * inherited viewCommands queue and views set, and each must call beforeApply before forwarding and
 * afterApply after.
 */
package com.welrelin.ui.screen.search.searchResult

import com.welrelin.base.adapter.ProductListAdapter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class SearchResultViewState : MvpViewState<SearchResultView>(), SearchResultView {

    override fun setFilterTitle(title: String) {
        val command = SetFilterTitleCommand(title)
        // beforeApply must run first: it places the command in the queue under its strategy, so
        // the call is not lost if no view is attached at this moment.
        viewCommands.beforeApply(command)
        // With no view attached the method stops here, leaving the command queued; Moxy applies it
        // when a view attaches, so a title set while the view is detached still reaches it later.
        if (hasNotView()) return
        views.forEach { it.setFilterTitle(title) }
        // afterApply lets the strategy drop the command once delivered; for this one-execution
        // command that means it will not be replayed on the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the argument so the queued call can be replayed later through apply; the tag string
     * and strategy class passed to ViewCommand decide how the queue treats it.
     */
    inner class SetFilterTitleCommand(val title: String) :
        ViewCommand<SearchResultView>("setFilterTitle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SearchResultView) {
            view.setFilterTitle(title)
        }
    }

    override fun showEmptyScreen(show: Boolean) {
        val command = ShowEmptyScreenCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmptyScreen(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowEmptyScreenCommand(val show: Boolean) :
        ViewCommand<SearchResultView>("showEmptyScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SearchResultView) {
            view.showEmptyScreen(show)
        }
    }

    /**
     * Unlike the other screen commands this one uses add-to-end-single, so the adapter is held in
     * the queue and handed again to each view that attaches, with a newer adapter replacing the
     * older entry.
     */
    override fun setAdapter(productListAdapter: ProductListAdapter) {
        val command = SetAdapterCommand(productListAdapter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setAdapter(productListAdapter) }
        viewCommands.afterApply(command)
    }

    inner class SetAdapterCommand(val productListAdapter: ProductListAdapter) :
        ViewCommand<SearchResultView>("setAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchResultView) {
            view.setAdapter(productListAdapter)
        }
    }

    override fun openProductPage(uri: String) {
        val command = OpenProductPageCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openProductPage(uri) }
        viewCommands.afterApply(command)
    }

    inner class OpenProductPageCommand(val uri: String) :
        ViewCommand<SearchResultView>("openProductPage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SearchResultView) {
            view.openProductPage(uri)
        }
    }

    /**
     * Overrides from BaseProductView follow the same pattern; their strategies are chosen here, in
     * the command classes below.
     */
    override fun openProduct(productId: Int) {
        val command = OpenProductCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openProduct(productId) }
        viewCommands.afterApply(command)
    }

    inner class OpenProductCommand(val productId: Int) :
        ViewCommand<SearchResultView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SearchResultView) {
            view.openProduct(productId)
        }
    }

    override fun successAddToCartResult(productName: String) {
        val command = SuccessAddToCartResultCommand(productName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.successAddToCartResult(productName) }
        viewCommands.afterApply(command)
    }

    inner class SuccessAddToCartResultCommand(val productName: String) :
        ViewCommand<SearchResultView>("successAddToCartResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SearchResultView) {
            view.successAddToCartResult(productName)
        }
    }

    override fun successAddToFavoriteResult(productName: String) {
        val command = SuccessAddToFavoriteResultCommand(productName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.successAddToFavoriteResult(productName) }
        viewCommands.afterApply(command)
    }

    inner class SuccessAddToFavoriteResultCommand(val productName: String) :
        ViewCommand<SearchResultView>("successAddToFavoriteResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SearchResultView) {
            view.successAddToFavoriteResult(productName)
        }
    }

    /**
     * Progress commands are kept in the queue so a view that attaches mid-load learns whether the
     * spinner should show; since show and hide are separate command kinds, both may sit in the
     * queue and are replayed in the order they were last issued.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
        ViewCommand<SearchResultView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchResultView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<SearchResultView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchResultView) {
            view.hideProgress()
        }
    }

    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(id, isError) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
        ViewCommand<SearchResultView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SearchResultView) {
            view.showMessage(id, isError)
        }
    }

    override fun showMessage(message: String, isError: Boolean) {
        // The three showMessage overloads share the tag showMessage, so the numbered command
        // classes are what tell them apart.
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message, isError) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: String, val isError: Boolean) :
        ViewCommand<SearchResultView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SearchResultView) {
            view.showMessage(message, isError)
        }
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(errorNumber, id, isError) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage2Command(
        val errorNumber: String,
        val id: Int,
        val isError: Boolean) :
        ViewCommand<SearchResultView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SearchResultView) {
            view.showMessage(errorNumber, id, isError)
        }
    }

}
