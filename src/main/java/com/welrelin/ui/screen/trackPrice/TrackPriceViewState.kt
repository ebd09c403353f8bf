/*
 * Records and forwards every TrackPriceView call for Moxy. Each method wraps its arguments in a
 * ViewCommand, hands it to viewCommands.beforeApply, calls the same method on every attached view,
 * then calls afterApply. The command's strategy decides what stays in the queue that Moxy replays
 * into a view that attaches later. AddToEndSingleStrategy commands keep the latest list, empty and
 * progress state. OneExecutionStateStrategy commands, used for navigation, cart and favorite
 * results and messages, are delivered only once.
 */
package com.welrelin.ui.screen.trackPrice

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class TrackPriceViewState : MvpViewState<TrackPriceView>(), TrackPriceView {

    override fun showProducts() {
        val command = ShowProductsCommand()
        viewCommands.beforeApply(command)
        // With no view attached, beforeApply has already queued the command and afterApply is
        // skipped, so the command is applied when a view next attaches; every method below uses
        // the same early return.
        if (hasNotView()) return
        for (view in views) {
            view.showProducts()
        }
        // This runs only after all views have handled the call; under OneExecutionStateStrategy
        // this is where the command leaves the queue, so it is not replayed.
        viewCommands.afterApply(command)
    }

    inner class ShowProductsCommand : ViewCommand<TrackPriceView>(
        "showProducts", AddToEndSingleStrategy::class.java) {

        /**
         * This is used only when the queued command is replayed into a newly attached view; live
         * calls go through the loop above.
         */
        override fun apply(view: TrackPriceView) {
            view.showProducts();
        }
    }

    /**
     * This is queued separately from ShowProductsCommand, so after showProducts then showEmptyList
     * both stay queued, and a reattached view replays them in that order and ends on the empty
     * list.
     */
    override fun showEmptyList() {
        val command = ShowEmptyListCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showEmptyList()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowEmptyListCommand : ViewCommand<TrackPriceView>(
        "showEmptyList", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TrackPriceView) {
            view.showEmptyList();
        }
    }

    override fun openProduct(productId: Int) {
        val command = OpenProductCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openProduct(productId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps productId, so a navigation request made while no view is attached still
     * opens that product once on the next attach.
     */
    inner class OpenProductCommand(val productId: Int) : ViewCommand<TrackPriceView>(
        "openProduct", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TrackPriceView) {
            view.openProduct(productId);
        }
    }

    override fun successAddToCartResult(productName: String) {
        val command = SuccessAddToCartResultCommand(productName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.successAddToCartResult(productName)
        }
        viewCommands.afterApply(command)
    }

    inner class SuccessAddToCartResultCommand(val productName: String) : ViewCommand<TrackPriceView>(
        "successAddToCartResult", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TrackPriceView) {
            view.successAddToCartResult(productName)
        }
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

    inner class SuccessAddToFavoriteResultCommand(val productName: String) : ViewCommand<TrackPriceView>(
        "successAddToFavoriteResult", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TrackPriceView) {
            view.successAddToFavoriteResult(productName)
        }
    }

    /**
     * This pairs the same way as the list commands: after showProgress then hideProgress, a replay
     * runs both and leaves the progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<TrackPriceView>(
        "showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TrackPriceView) {
            view.showProgress();
        }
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

    inner class HideProgressCommand : ViewCommand<TrackPriceView>(
        "hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TrackPriceView) {
            view.hideProgress();
        }
    }

    /**
     * Three overloads share the tag showMessage, but each needs its own command class; each
     * command carries its arguments, so a message queued while no view is attached is shown once
     * later.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(id, isError)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val id: Int,
                                   val isError: Boolean) : ViewCommand<TrackPriceView>(
        "showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TrackPriceView) {
            view.showMessage(id, isError);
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
     * The numeric suffix only keeps this class apart from ShowMessageCommand; the classes differ
     * solely in the fields they pass through.
     */
    inner class ShowMessage1Command(val message: String,
                                    val isError: Boolean) : ViewCommand<TrackPriceView>(
        "showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TrackPriceView) {
            view.showMessage(message, isError);
        }
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(errorNumber, id, isError)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Passes the error number, the resource id and the error flag to the view unchanged.
     */
    inner class ShowMessage2Command(val errorNumber: String,
                                    val id: Int,
                                    val isError: Boolean) : ViewCommand<TrackPriceView>(
        "showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TrackPriceView) {
            view.showMessage(errorNumber, id, isError);
        }
    }
}
