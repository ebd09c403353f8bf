/*
 * Queues the presenter's calls to CatalogProductsView and passes them on through Moxy. Each
 * override wraps its arguments in a command and hands it to viewCommands.beforeApply, which
 * updates the queue under that command's strategy. If no view is attached it returns early;
 * otherwise it makes the same call on every attached view and then calls afterApply. When a view
 * attaches later, the queued commands are replayed through their apply methods. Screen-state calls
 * use AddToEndSingleStrategy and stay queued for replay, while navigation and message calls use
 * OneExecutionStateStrategy and reach a view only once.
 */
package com.welrelin.ui.screen.catalogProducts

import com.welrelin.base.adapter.ProductListAdapter
import com.welrelin.data.pojo.catalogProduct.CatalogCategory
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so the presenter can call it whether or not a real view
 * exists; views comes from MvpViewState and holds the views attached right now.
 */
class `CatalogProductsView$$State` : MvpViewState<CatalogProductsView>(), CatalogProductsView {
    override fun setTitles(catalogCategory: CatalogCategory) {
        val command = SetTitlesCommand(catalogCategory)
        // beforeApply runs before the attach check so the command is stored even when no view is
        // present; an earlier setTitles command is dropped and this one added, so only the latest
        // category is replayed.
        viewCommands.beforeApply(command)

        // With no view attached the method returns here and skips afterApply; for one-execution
        // commands this keeps the call queued until a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.setTitles(catalogCategory)
        }

        // For AddToEndSingleStrategy commands afterApply leaves the queue unchanged, so the
        // command stays for replay on the next attach.
        viewCommands.afterApply(command)
    }

    override fun showEmptyList(show: Boolean) {
        // Example: showEmptyList(true) and then showEmptyList(false) while detached leave one
        // queued command, so a view that attaches afterwards receives only showEmptyList(false).
        val command = ShowEmptyListCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmptyList(show)
        }

        viewCommands.afterApply(command)
    }

    override fun setAdapter(adapter: ProductListAdapter) {
        // The queued command holds a reference to the adapter instance, so a recreated view is
        // handed that same adapter object on replay.
        val command = SetAdapterCommand(adapter)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setAdapter(adapter)
        }

        viewCommands.afterApply(command)
    }

    override fun stopShimmer() {
        // Takes no arguments, so every call builds an equivalent command; keeping only the latest
        // means a reattached view is told once to stop the shimmer.
        val command = StopShimmerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.stopShimmer()
        }

        viewCommands.afterApply(command)
    }

    override fun openProduct(productId: Int) {
        // Under OneExecutionStateStrategy, if no view is attached the command waits in the queue.
        // It is then applied once to the next attached view and removed by afterApply, so a
        // recreated screen does not open the product again.
        val command = OpenProductCommand(productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openProduct(productId)
        }

        viewCommands.afterApply(command)
    }

    override fun successAddToCartResult(productName: String) {
        // Runs once like openProduct, so the add-to-cart confirmation for productName is shown a
        // single time rather than after every reattach.
        val command = SuccessAddToCartResultCommand(productName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.successAddToCartResult(productName)
        }

        viewCommands.afterApply(command)
    }

    override fun successAddToFavoriteResult(productName: String) {
        val command = SuccessAddToFavoriteResultCommand(productName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.successAddToFavoriteResult(productName)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        // showProgress and hideProgress are separate command types, each kept once and moved to
        // the end when called again. Example: show, hide, show leaves [hide, show] queued, so a
        // reattached view ends with progress visible.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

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
     * Each of the three showMessage overloads uses its own command class, so the queue tells them
     * apart and replay calls the matching overload with its own arguments.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(
            id,
            isError
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(
                id,
                isError
            )
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(
            message,
            isError
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(
                message,
                isError
            )
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(
            errorNumber,
            id,
            isError
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(
                errorNumber,
                id,
                isError
            )
        }

        viewCommands.afterApply(command)
    }

    inner class SetTitlesCommand(val catalogCategory: CatalogCategory) :
        ViewCommand<CatalogProductsView>(
            "setTitles",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CatalogProductsView) {
            view.setTitles(catalogCategory)
        }
    }

    inner class ShowEmptyListCommand(val show: Boolean) : ViewCommand<CatalogProductsView>(
        "showEmptyList",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CatalogProductsView) {
            view.showEmptyList(show)
        }
    }

    inner class SetAdapterCommand(val adapter: ProductListAdapter) : ViewCommand<CatalogProductsView>(
        "setAdapter",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CatalogProductsView) {
            view.setAdapter(adapter)
        }
    }

    inner class StopShimmerCommand : ViewCommand<CatalogProductsView>(
        "stopShimmer",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CatalogProductsView) {
            view.stopShimmer()
        }
    }

    inner class OpenProductCommand(val productId: Int) : ViewCommand<CatalogProductsView>(
        "openProduct",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CatalogProductsView) {
            view.openProduct(productId)
        }
    }

    inner class SuccessAddToCartResultCommand(val productName: String) : ViewCommand<CatalogProductsView>(
        "successAddToCartResult",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CatalogProductsView) {
            view.successAddToCartResult(productName)
        }
    }

    inner class SuccessAddToFavoriteResultCommand(val productName: String) :
        ViewCommand<CatalogProductsView>(
            "successAddToFavoriteResult",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CatalogProductsView) {
            view.successAddToFavoriteResult(productName)
        }
    }

    inner class ShowProgressCommand : ViewCommand<CatalogProductsView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CatalogProductsView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<CatalogProductsView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CatalogProductsView) {
            view.hideProgress()
        }
    }

    /**
     * All three message commands carry the tag showMessage but are separate classes, and each runs
     * only once under OneExecutionStateStrategy.
     */
    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
        ViewCommand<CatalogProductsView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CatalogProductsView) {
            view.showMessage(id, isError)
        }
    }

    inner class ShowMessage1Command(val message: String, val isError: Boolean) :
        ViewCommand<CatalogProductsView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CatalogProductsView) {
            view.showMessage(message, isError)
        }
    }

    inner class ShowMessage2Command(
        val errorNumber: String,
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<CatalogProductsView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CatalogProductsView) {
            view.showMessage(errorNumber, id, isError)
        }
    }
}
