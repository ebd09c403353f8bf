/*
 * Moxy view state for FastBuyView. Each override wraps its call in a ViewCommand, lets the command
 * queue record it, forwards it to every attached view, then notifies the queue. The strategy
 * passed to each command decides what survives for views that attach later: AddToEndSingle keeps
 * only the newest command per tag, and OneExecution keeps a command only until it has been applied
 * once.
 */
package com.welrelin.ui.screen.fastbuy

import com.welrelin.data.pojo.orders.Order
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class FastBuyViewState : MvpViewState<FastBuyView>(),
    FastBuyView {
    /**
     * If no view is attached, beforeApply has already queued the command and the early return
     * skips afterApply. A OneExecution command like this one therefore waits in the queue and runs
     * once when a view attaches.
     */
    override fun updateFastBuyBottomSheet(order: Order) {
        val command = UpdateFastBuyBottomSheetCommand(order)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateFastBuyBottomSheet(order) }
        viewCommands.afterApply(command)
    }

    override fun closeBottomSheet() {
        val command = CloseBottomSheetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeBottomSheet() }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress use different tags, so both can stay queued, and their order decides
     * the replayed state. The calls show, hide, show leave the queue as hide, show, so a newly
     * attached view ends with progress visible.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * The three showMessage overloads share the tag showMessage but use separate command classes,
     * and each class applies the overload whose arguments it stored.
     */
    override fun showMessage(
        errorNumber: String,
        id: Int,
        isError: Boolean
    ) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(errorNumber, id, isError) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(
        id: Int,
        isError: Boolean
    ) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(id, isError) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(
        message: String,
        isError: Boolean
    ) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message, isError) }
        viewCommands.afterApply(command)
    }

    /**
     * This command is kept under AddToEndSingle, so a view that attaches after the close still
     * receives closeBottomSheet when the queue is replayed.
     */
    inner class CloseBottomSheetCommand : ViewCommand<FastBuyView>(
        "closeBottomSheet", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FastBuyView) {
            view.closeBottomSheet()
        }
    }

    inner class UpdateFastBuyBottomSheetCommand(val order: Order) :
        ViewCommand<FastBuyView>(
            "updateFastBuyBottomSheet", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastBuyView) {
            view.updateFastBuyBottomSheet(order)
        }
    }

    inner class ShowProgressCommand : ViewCommand<FastBuyView>(
        "showProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FastBuyView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<FastBuyView>(
        "hideProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FastBuyView) {
            view.hideProgress()
        }
    }

    /**
     * apply replays the stored arguments, so a message raised while no view was attached is shown
     * on the next attach and then dropped.
     */
    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
        ViewCommand<FastBuyView>(
            "showMessage", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastBuyView) {
            view.showMessage(id, isError)
        }
    }

    inner class ShowMessage1Command(val message: String, val isError: Boolean) :
        ViewCommand<FastBuyView>(
            "showMessage", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FastBuyView) {
            view.showMessage(message, isError)
        }
    }

    inner class ShowMessage2Command(
        val errorNumber: String,
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<FastBuyView>(
        "showMessage", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FastBuyView) {
            view.showMessage(errorNumber, id, isError)
        }
    }
}
