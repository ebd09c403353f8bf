/*
 * Records each call made on the compare-detail view as a command and forwards it to every attached
 * view, so a view that attaches later or is recreated can be brought back to the current screen
 * state. Each method builds a command holding its arguments and hands it to
 * viewCommands.beforeApply so the command's strategy can queue it for replay. It then returns
 * early if no view is attached, and otherwise calls the same method on each view in views before
 * calling afterApply. The inner command classes pair a tag with a Moxy strategy:
 * AddToEndSingleStrategy keeps only the newest command with that tag for replay, while
 * OneExecutionStateStrategy delivers a command once and then drops it.
 */
package com.welrelin.ui.screen.compare.detail

import com.welrelin.data.pojo.product.Product
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements CompareDetailView itself, so a presenter can call its methods whether or not a real
 * view is attached.
 */
class `CompareDetailView$$State`: MvpViewState<CompareDetailView>(), CompareDetailView {

    override fun refreshViewPager(products: ArrayList<Product>?) {
        val command = RefreshViewPagerCommand(products)
        // beforeApply must come before the attach check: with no view attached, the command still
        // sits in the queue and is replayed when a view attaches.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so a one-shot command is not dropped until some
        // view has actually received it.
        if (hasNotView()) return

        for (v in views)
            v.refreshViewPager(products)

        // afterApply lets the strategy clean up; for OneExecutionStateStrategy that removes the
        // command once it has been delivered.
        viewCommands.afterApply(command)
    }

    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views)
            v.showEmptyView()

        viewCommands.afterApply(command)
    }

    override fun setBaseProduct(product: Product) {
        // setBaseProduct uses AddToEndSingleStrategy, so if it is called with product A and then
        // product B, only the B command stays queued and a reattached view is given B alone.
        val command = SetBaseProductCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views)
            v.setBaseProduct(product)

        viewCommands.afterApply(command)
    }

    override fun openProduct(productId: Int) {
        val command = OpenProductCommand(productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views)
            v.openProduct(productId)

        viewCommands.afterApply(command)
    }

    override fun successAddToCartResult(productName: String) {
        // The cart and favorite results are one-shot: a view that attaches after they were
        // delivered does not see them again.
        val command = SuccessAddToCartResultCommand(productName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views)
            v.successAddToCartResult(productName)

        viewCommands.afterApply(command)
    }

    override fun successAddToFavoriteResult(productName: String) {
        val command = SuccessAddToFavoriteResultCommand(productName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views)
            v.successAddToFavoriteResult(productName)

        viewCommands.afterApply(command)
    }



    /**
     * Progress commands use AddToEndSingleStrategy, so each stays queued for replay, with only the
     * latest call of each kept.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views)
            v.showProgress()

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views)
            v.hideProgress()

        viewCommands.afterApply(command)
    }

    /**
     * The three showMessage overloads map to ShowMessageCommand, ShowMessage2Command and
     * ShowMessage1Command, which share the tag showMessage but carry different arguments.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views)
            v.showMessage(id, isError)

        viewCommands.afterApply(command)
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views)
            v.showMessage(errorNumber, id, isError)

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views)
            v.showMessage(message, isError)

        viewCommands.afterApply(command)
    }

    /**
     * Replays setBaseProduct with the product captured at call time; its tag is what
     * AddToEndSingleStrategy matches when dropping an older copy.
     */
    inner class SetBaseProductCommand(val product: Product):
        ViewCommand<CompareDetailView>("setBaseProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompareDetailView) {
            mvpView.setBaseProduct(product)
        }
    }

    inner class ShowEmptyViewCommand:
        ViewCommand<CompareDetailView>("showEmptyView", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompareDetailView) {
            mvpView.showEmptyView()
        }
    }

    inner class SuccessAddToCartResultCommand(val productName: String):
        ViewCommand<CompareDetailView>("successAddToCartResult", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompareDetailView) {
            mvpView.successAddToCartResult(productName)
        }
    }

    inner class SuccessAddToFavoriteResultCommand(val productName: String):
        ViewCommand<CompareDetailView>("successAddToFavoriteResult", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompareDetailView) {
            mvpView.successAddToFavoriteResult(productName)
        }
    }

    inner class OpenProductCommand(val productId: Int):
        ViewCommand<CompareDetailView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompareDetailView) {
            mvpView.openProduct(productId)
        }
    }

    /**
     * Holds the list reference as it was passed, which may be null; on replay the view receives
     * that same reference.
     */
    inner class RefreshViewPagerCommand(val products: ArrayList<Product>?):
        ViewCommand<CompareDetailView>("refreshViewPager", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompareDetailView) {
            mvpView.refreshViewPager(products)
        }
    }

    inner class ShowProgressCommand:
        ViewCommand<CompareDetailView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompareDetailView) {
            mvpView.showProgress()
        }
    }

    /**
     * Its tag differs from showProgress, so this command does not replace a queued
     * ShowProgressCommand; each tag keeps its own newest command.
     */
    inner class HideProgressCommand:
        ViewCommand<CompareDetailView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompareDetailView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowMessageCommand(val id: Int, val isError: Boolean):
        ViewCommand<CompareDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompareDetailView) {
            mvpView.showMessage(id, isError)
        }
    }

    inner class ShowMessage1Command(val message: String, val isError: Boolean):
        ViewCommand<CompareDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompareDetailView) {
            mvpView.showMessage(message, isError)
        }
    }

    inner class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean):
        ViewCommand<CompareDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompareDetailView) {
            mvpView.showMessage(errorNumber, id, isError)
        }
    }
}
