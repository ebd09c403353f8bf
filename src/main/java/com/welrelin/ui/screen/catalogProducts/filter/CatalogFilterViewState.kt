/*
 * Moxy view state that buffers calls to the catalog filter view and replays them. Each overridden
 * method wraps its arguments in a command and passes it to viewCommands.beforeApply, so the queue
 * records it according to its strategy. Then, if any view is attached, it calls the same method on
 * every attached view and reports afterApply. When no view is attached the command stays queued,
 * so a view that attaches later still receives it. Progress commands use AddToEndSingleStrategy,
 * which keeps only the latest of each kind, while message commands use OneExecutionStateStrategy
 * and are dropped once delivered.
 */
package com.welrelin.ui.screen.catalogProducts.filter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CatalogFilterView$$State` : MvpViewState<CatalogFilterView>(), CatalogFilterView {

    override fun showProgress() {
        val command = ShowProgressCommand()
        // Recording happens before the view check, so a call made while no view is attached is not
        // lost.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, isError: Boolean) {
        // The two-argument text overload is recorded as ShowMessage1Command; all three message
        // overloads share the "showMessage" tag and differ only by command class.
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message, isError) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(errorNumber, id, isError) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(id, isError) }
        viewCommands.afterApply(command)
    }


    /**
     * Re-invokes showProgress on a view when the queue replays it, for example after the view is
     * recreated.
     */
    inner class ShowProgressCommand : ViewCommand<CatalogFilterView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CatalogFilterView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<CatalogFilterView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CatalogFilterView) {
            view.hideProgress()
        }
    }

    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
            ViewCommand<CatalogFilterView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogFilterView) {
            view.showMessage(id, isError)
        }
    }

    inner class ShowMessage1Command(val message: String, val isError: Boolean) :
            ViewCommand<CatalogFilterView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CatalogFilterView) {
            view.showMessage(message, isError)
        }
    }

    inner class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean) :
            ViewCommand<CatalogFilterView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CatalogFilterView) {
            view.showMessage(errorNumber, id, isError)
        }
    }
}
