/*
 * Wraps each call on the share detail screen in a Moxy command, so calls made while no view is
 * attached are queued and then delivered when a view attaches. Each override builds its command
 * and passes it to viewCommands.beforeApply, where the strategy stores it. It then forwards the
 * call to every attached view and finishes with afterApply. Screen state (data, progress, the
 * other-shares call) uses AddToEndSingleStrategy and is replayed to each new view. Navigation, add
 * results and messages use OneExecutionStateStrategy and run once.
 */
package com.welrelin.ui.screen.shares.sharesDetail

import androidx.annotation.StringRes
import com.welrelin.data.pojo.shares.Share
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class ShareDetailViewState : MvpViewState<ShareDetailView>(), ShareDetailView {

    /**
     * Every method below follows this order. beforeApply stores the command before the hasNotView
     * check, so an early return leaves it queued. afterApply is then skipped, so a one-shot
     * command is dropped only after a view has actually run it.
     */
    override fun openAction(slug: String, img: String) {
        val command = OpenActionCommand(slug, img)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAction(slug, img) }
        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the share id waits in the queue and is delivered once to the next
     * view that attaches.
     */
    override fun openShare(shareId: Int) {
        val command = OpenShareCommand(shareId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openShare(shareId) }
        viewCommands.afterApply(command)
    }

    override fun openProduct(productId: Int) {
        val command = OpenProductCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openProduct(productId) }
        viewCommands.afterApply(command)
    }

    /**
     * A confirmation issued while the screen is detached is shown once on reattach, not again on
     * later reattaches.
     */
    override fun successAddToCartResult(productName: String) {
        val command = SuccessAddToCartResultCommand(productName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.successAddToCartResult(productName) }
        viewCommands.afterApply(command)
    }

    override fun successAddToFavoriteResult(productName: String) {
        val command = SuccessAddToFavoriteResultCommand(productName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.successAddToFavoriteResult(productName) }
        viewCommands.afterApply(command)
    }

    //ShareDetailView
    override fun showData(share: Share) {
        // AddToEndSingleStrategy replaces an earlier queued command of the same kind, so calling
        // showData twice keeps only the latest share, and a recreated view receives just that one.
        val command = ShowDataCommand(share)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showData(share) }
        viewCommands.afterApply(command)
    }

    override fun hideOtherShares() {
        // It takes no arguments, so repeated calls collapse into one queued command that is
        // replayed to each new view.
        val command = HideOtherSharesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideOtherShares() }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        // Show and hide progress are separate command kinds, so both can sit in the queue and
        // their order decides the replayed state. After showProgress, hideProgress, showProgress,
        // the first show is removed, leaving hide then show, so a reattached view ends up showing
        // progress.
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
     * The three overloads share the tag showMessage but each has its own command class. All three
     * are one-shot, so a message raised while detached appears once.
     */
    override fun showMessage(@StringRes id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(id, isError) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message, isError) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(errorNumber, id, isError) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command keeps its arguments in fields, and apply re-issues the original call on
     * whichever view the queue hands it.
     */
    inner class ShowDataCommand(val share: Share) :
        ViewCommand<ShareDetailView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ShareDetailView) {
            view.showData(share)
        }
    }

    inner class HideOtherSharesCommand :
        ViewCommand<ShareDetailView>("hideOtherShares", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ShareDetailView) {
            view.hideOtherShares()
        }
    }

    /**
     * OneExecutionStateStrategy removes this command from the queue once it has run on a view.
     */
    inner class OpenProductCommand(val productId: Int) :
        ViewCommand<ShareDetailView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShareDetailView) {
            view.openProduct(productId)
        }
    }

    inner class SuccessAddToCartResultCommand(val productName: String) :
        ViewCommand<ShareDetailView>(
            "successAddToCartResult",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ShareDetailView) {
            view.successAddToCartResult(productName)
        }
    }

    inner class SuccessAddToFavoriteResultCommand(val productName: String) :
        ViewCommand<ShareDetailView>(
            "successAddToFavoriteResult",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ShareDetailView) {
            view.successAddToFavoriteResult(productName)
        }
    }

    inner class ShowProgressCommand : ViewCommand<ShareDetailView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ShareDetailView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<ShareDetailView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ShareDetailView) {
            view.hideProgress()
        }
    }

    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
        ViewCommand<ShareDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShareDetailView) {
            view.showMessage(id, isError)
        }
    }

    inner class ShowMessage1Command(val message: String, val isError: Boolean) :
        ViewCommand<ShareDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShareDetailView) {
            view.showMessage(message, isError)
        }
    }

    inner class ShowMessage2Command(
        val errorNumber: String,
        @StringRes val id: Int,
        val isError: Boolean
    ) : ViewCommand<ShareDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShareDetailView) {
            view.showMessage(errorNumber, id, isError)
        }
    }

    inner class OpenShareCommand(val shareId: Int) :
        ViewCommand<ShareDetailView>("openShare", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShareDetailView) {
            view.openShare(shareId)
        }
    }

    /**
     * It carries both slug and img, so the deferred navigation gets the same values that were
     * passed in.
     */
    inner class OpenActionCommand(val slug: String, val img: String) :
        ViewCommand<ShareDetailView>("openAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShareDetailView) {
            view.openAction(slug, img)
        }
    }
}
