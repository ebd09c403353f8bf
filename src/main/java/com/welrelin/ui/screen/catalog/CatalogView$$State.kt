/*
 * Moxy view state for CatalogView. Each call wraps its arguments in a command and passes it to the
 * command queue's beforeApply. It then forwards the call to every attached view and finishes with
 * afterApply. With no view attached, the method returns after beforeApply, so the command stays
 * queued according to its strategy. Message commands use the one-execution strategy, while
 * progress commands use add-to-end-single.
 */
package com.welrelin.ui.screen.catalog

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CatalogView$$State` : MvpViewState<CatalogView>(), CatalogView {
    override fun showMessage(id: Int, isError: Boolean) {
        val command: ViewCommand<com.welrelin.ui.screen.catalog.CatalogView> = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a queued one-execution message is still delivered
        // once a view attaches.
        if (hasNotView()) return

        views.forEach { view: CatalogView -> view.showMessage(id, isError) }

        // Under the one-execution strategy this drops the command after it has been shown, so the
        // message is not replayed on reattach.
        viewCommands.afterApply(command)
    }

    /**
     * The three showMessage overloads share the tag showMessage but each has its own command
     * class.
     */
    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command: ViewCommand<com.welrelin.ui.screen.catalog.CatalogView> = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view: CatalogView -> view.showMessage(errorNumber, id, isError) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command: ViewCommand<com.welrelin.ui.screen.catalog.CatalogView> = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view: CatalogView -> view.showMessage(message, isError) }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command: ViewCommand<com.welrelin.ui.screen.catalog.CatalogView> = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view: CatalogView -> view.hideProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single keeps only the latest command of this class in the queue, which is what
     * views that attach later receive.
     */
    override fun showProgress() {
        val command: ViewCommand<com.welrelin.ui.screen.catalog.CatalogView> = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view: CatalogView -> view.showProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * Each command stores its arguments so the call can be applied later to a view that attaches
     * after it was made.
     */
    inner class ShowMessageCommand(
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<CatalogView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.showMessage(id, isError)
        }
    }

    inner class ShowMessage2Command(
        val errorNumber: String,
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<CatalogView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.showMessage(errorNumber, id, isError)
        }
    }

    inner class ShowMessage1Command(
        val message: String,
        val isError: Boolean
    ) : ViewCommand<CatalogView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.showMessage(message, isError)
        }
    }

    inner class HideProgressCommand : ViewCommand<CatalogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<CatalogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.showProgress()
        }
    }
}
