/*
 * Sits between a presenter and its attached category views. Each override wraps its arguments in a
 * command object, lets the command's strategy record it in viewCommands, forwards the call to
 * every attached view, and then lets the strategy settle the queue. A command that finds no view
 * stays queued and is applied through its apply method when a view attaches. Methods declared in
 * CategoryView run once, while the progress pair is kept for replay.
 */
package com.welrelin.ui.screen.catalog.category

import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.ui.screen.catalog.adapters.CategoriesAdapter
import com.welrelin.ui.screen.main.adapters.MainProductsAdapter
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Being both an MvpViewState and a CategoryView, it lets a presenter call it like a view whether
 * or not a view is attached.
 */
class `CategoryView$$State` : MvpViewState<CategoryView>(), CategoryView {

    override fun openProductScreen(productId: Int) {
        val command = OpenProductScreenCommand(productId)
        // beforeApply runs first so that, under OneExecutionStateStrategy, the command is appended
        // to the queue even when no view is present; that queued copy is what later reaches a view
        // that attaches.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here, so the command stays queued rather than
        // being dropped.
        if (hasNotView()) return

        viewCommands.apply {
            // Calls each view directly instead of through command.apply, which has the same effect
            // of one call per attached view.
            views.forEach { it.openProductScreen(productId) }
        }

        viewCommands.apply {
            // afterApply lets the one-execution strategy remove the command once views have
            // received it, so a view attaching afterwards does not open the product screen again.
            afterApply(command)
        }
    }

    /**
     * As an inner class, each queued command also holds a reference to this view state, and it
     * keeps productId for a later apply.
     */
    inner class OpenProductScreenCommand(val productId: Int) :
        ViewCommand<CategoryView>(
            "openProductScreen",
            OneExecutionStateStrategy::class.java
        ) {

        /**
         * The queue calls this when a view attaches after openProductScreen found none.
         */
        override fun apply(view: CategoryView) {
            view.openProductScreen(productId)
        }

    }

    /**
     * Follows the same four steps as openProductScreen, so a toggle issued with no view waits in
     * the queue and is applied once.
     */
    override fun visibleCategories(isVisible: Boolean) {
        val command = VisibleCategoriesCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.apply {
            views.forEach { it.visibleCategories(isVisible) }
        }

        viewCommands.apply {
            afterApply(command)
        }
    }

    inner class VisibleCategoriesCommand(val isVisible: Boolean) :
        ViewCommand<CategoryView>("visibleCategories", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryView) {
            view.visibleCategories(isVisible)
        }
    }

    override fun visibleBrands(isVisible: Boolean) {
        val command = VisibleBrandsCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.apply {
            views.forEach { it.visibleBrands(isVisible) }
        }

        viewCommands.apply {
            afterApply(command)
        }
    }

    inner class VisibleBrandsCommand(val isVisible: Boolean) :
        ViewCommand<CategoryView>("visibleBrands", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryView) {
            view.visibleBrands(isVisible)
        }
    }

    override fun setCategoriesAdapter(categoriesAdapter: CategoriesAdapter) {
        val command = SetCategoriesAdapterCommand(categoriesAdapter)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.apply {
            views.forEach { it.setCategoriesAdapter(categoriesAdapter) }
        }

        viewCommands.apply {
            afterApply(command)
        }
    }

    /**
     * The command stores the adapter reference itself, so a view attaching later receives that
     * same adapter object.
     */
    inner class SetCategoriesAdapterCommand(val categoriesAdapter: CategoriesAdapter) :
        ViewCommand<CategoryView>(
            "setCategoriesAdapter",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: CategoryView) {
            view.setCategoriesAdapter(categoriesAdapter)
        }

    }

    override fun setMainProductAdapter(mainProductsAdapter: MainProductsAdapter) {
        val command = SetMainProductAdapterCommand(mainProductsAdapter)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.apply {
            views.forEach { it.setMainProductAdapter(mainProductsAdapter) }
        }

        viewCommands.apply {
            afterApply(command)
        }
    }

    inner class SetMainProductAdapterCommand(val mainProductsAdapter: MainProductsAdapter) :
        ViewCommand<CategoryView>(
            "setMainProductAdapter",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: CategoryView) {
            view.setMainProductAdapter(mainProductsAdapter)
        }

    }

    /**
     * The callback is passed through unchanged, and while the command waits for a view it keeps
     * both the product and the lambda reachable.
     */
    override fun showAuthDialog(product: SimpleProduct, switchCallBack: ((Boolean) -> Unit)?) {
        val command = ShowAuthDialogCommand(product, switchCallBack)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.apply {
            views.forEach { it.showAuthDialog(product, switchCallBack) }
        }

        viewCommands.apply {
            afterApply(command)
        }
    }

    inner class ShowAuthDialogCommand(
        val product: SimpleProduct,
        val switchCallBack: ((Boolean) -> Unit)?
    ) :
        ViewCommand<CategoryView>("showAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryView) {
            view.showAuthDialog(product, switchCallBack)
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.apply {
            views.forEach { it.showProgress() }
        }

        viewCommands.apply {
            afterApply(command)
        }
    }

    /**
     * AddToEndSingleStrategy removes any earlier queued command of this same type and appends the
     * new one, so it survives afterApply and is replayed on reattach.
     */
    inner class ShowProgressCommand :
        ViewCommand<CategoryView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CategoryView) {
            view.showProgress()
        }

    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.apply {
            views.forEach { it.hideProgress() }
        }

        viewCommands.apply {
            afterApply(command)
        }
    }

    /**
     * Because it is a different type from ShowProgressCommand, it does not displace it: after
     * show, hide, show the queue holds hide then show, so a reattached view ends with progress
     * visible.
     */
    inner class HideProgressCommand :
        ViewCommand<CategoryView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CategoryView) {
            view.hideProgress()
        }

    }

    /**
     * The message overloads use OneExecutionStateStrategy, so a message sent while no view is
     * attached is shown once on attach and not again on later reattachments.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.apply {
            views.forEach { it.showMessage(id, isError) }
        }

        viewCommands.apply {
            afterApply(command)
        }
    }

    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
        ViewCommand<CategoryView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CategoryView) {
            view.showMessage(id, isError)
        }

    }

    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.apply {
            views.forEach { it.showMessage(message, isError) }
        }

        viewCommands.apply {
            afterApply(command)
        }
    }

    /**
     * Shares the showMessage tag with the other overloads; the numeric suffix only keeps the class
     * names distinct.
     */
    inner class ShowMessage1Command(val message: String, val isError: Boolean) :
        ViewCommand<CategoryView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CategoryView) {
            view.showMessage(message, isError)
        }

    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        viewCommands.apply {
            views.forEach { it.showMessage(errorNumber, id, isError) }
        }

        viewCommands.apply {
            afterApply(command)
        }
    }

    /**
     * Carries errorNumber alongside the resource id, and both reach the view exactly as passed.
     */
    inner class ShowMessage2Command(
        val errorNumber: String,
        val id: Int,
        val isError: Boolean
    ) :
        ViewCommand<CategoryView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CategoryView) {
            view.showMessage(errorNumber, id, isError)
        }

    }

}
