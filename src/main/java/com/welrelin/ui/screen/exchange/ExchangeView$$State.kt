/*
 * Keeps a replayable queue of commands for ExchangeView and forwards each call to whatever views
 * are attached. Every override wraps its arguments in a ViewCommand and passes it to
 * viewCommands.beforeApply, so the command's strategy can place it in the queue. It then returns
 * early if no view is attached, and otherwise calls the same method on each attached view before
 * viewCommands.afterApply. AddToEndSingleStrategy commands stay queued, so a newly attached view
 * is brought to the latest state, while OneExecutionStateStrategy commands are dropped after they
 * run once.
 */
package com.welrelin.ui.screen.exchange

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ExchangeView itself, so a presenter can call it like a view whether or not a real
 * view is attached; every override shares the inherited views collection and viewCommands queue.
 */
class `ExchangeView$$State` : MvpViewState<ExchangeView>(), ExchangeView  {
    override fun setProductToExchangeAdapter(exchangeProductsAdapter: ExchangeProductsAdapter) {
        val mViewCommand = SetProductToExchangeAdapterCommand(exchangeProductsAdapter)
        // beforeApply runs ahead of the early return, so the command is queued even with no view
        // attached, and that view receives this adapter when it later attaches.
        viewCommands.beforeApply(mViewCommand)

        // Returning here skips afterApply, so a command under a post-run strategy stays in the
        // queue until it is replayed to a view.
        if (hasNotView()) {
            return
        }

        val currentViews = views

        // Attached views get the call directly here; the queued copy is kept for views that attach
        // later.
        for (view in currentViews) {
            view.setProductToExchangeAdapter(exchangeProductsAdapter)
        }
        viewCommands.afterApply(mViewCommand)
    }

    /**
     * Queued under its own command class, separate from the exchange adapter command, so each list
     * keeps its own most recent adapter.
     */
    override fun setProductToPurchaseAdapter(exchangeProductsAdapter: ExchangeProductsAdapter) {
        val mViewCommand = SetProductToPurchaseAdapterCommand(exchangeProductsAdapter)
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.setProductToPurchaseAdapter(exchangeProductsAdapter)
        }
        viewCommands.afterApply(mViewCommand)
    }

    /**
     * A later showSuccessScreen call removes the earlier queued one, so the queue holds at most
     * one of these commands.
     */
    override fun showSuccessScreen() {
        val mViewCommand = ShowSuccessScreenCommand()
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.showSuccessScreen()
        }
        viewCommands.afterApply(mViewCommand)

    }

    /**
     * Show and hide are distinct command classes, so neither cancels the other in the queue;
     * AddToEndSingleStrategy only moves the newest of each class to the end, and replay order
     * decides visibility.
     */
    override fun showExchangesDescription() {
        val mViewCommand = ShowExchangesDescriptionCommand()
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.showExchangesDescription()
        }
        viewCommands.afterApply(mViewCommand)

    }

    /**
     * Example: show, hide, show leaves the queue as hide then show, so a reattached view ends with
     * the exchange description visible.
     */
    override fun hideExchangesDescription() {
        val mViewCommand = HideExchangesDescriptionCommand()
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.hideExchangesDescription()
        }

        viewCommands.afterApply(mViewCommand)
    }

    /**
     * Same pairing as the exchange description: on reattach, the purchase description ends in
     * whichever of show or hide was called last.
     */
    override fun showPurchaseDescription() {
        val mViewCommand = ShowPurchaseDescriptionCommand()
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.showPurchaseDescription()
        }

        viewCommands.afterApply(mViewCommand)
    }

    override fun hidePurchaseDescription() {
        val mViewCommand = HidePurchaseDescriptionCommand()
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.hidePurchaseDescription()
        }

        viewCommands.afterApply(mViewCommand)
    }

    /**
     * textId is a string resource id; calling with one id and then another leaves only the second
     * command in the queue for replay.
     */
    override fun setTextForExchangeButton(textId: Int) {
        val mViewCommand = SetTextForExchangeButtonCommand(textId)
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.setTextForExchangeButton(textId)
        }

        viewCommands.afterApply(mViewCommand)
    }

    /**
     * Keeps its own latest textId, independent of the exchange button's command.
     */
    override fun setTextForPurchaseButton(textId: Int) {
        val mViewCommand = SetTextForPurchaseButtonCommand(textId)
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.setTextForPurchaseButton(textId)
        }

        viewCommands.afterApply(mViewCommand)
    }

    /**
     * Queued under AddToEndSingleStrategy rather than a one-shot strategy, so a view that attaches
     * later also receives this call from the queue.
     */
    override fun showNegativeDiscountDialog() {
        val mViewCommand = ShowNegativeDiscountDialogCommand()
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.showNegativeDiscountDialog()
        }

        viewCommands.afterApply(mViewCommand)
    }

    /**
     * The discount is stored in the command; for example, setDiscount(10) followed by
     * setDiscount(25) leaves only the 25 command for replay.
     */
    override fun setDiscount(discount: Int) {
        val mViewCommand = SetDiscountCommand(discount)
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.setDiscount(discount)
        }

        viewCommands.afterApply(mViewCommand)
    }

    /**
     * Only the most recent price is replayed to a reattached view, independent of the discount
     * command.
     */
    override fun setExchangePrice(price: Int) {
        val mViewCommand = SetExchangePriceCommand(price)
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.setExchangePrice(price)
        }

        viewCommands.afterApply(mViewCommand)
    }

    /**
     * Form visibility follows the same show-then-hide ordering rule as the description pairs.
     */
    override fun showExchangeDiscountForm() {
        val mViewCommand = ShowExchangeDiscountFormCommand()
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.showExchangeDiscountForm()
        }

        viewCommands.afterApply(mViewCommand)
    }

    override fun hideExchangeDiscountForm() {
        val mViewCommand = HideExchangeDiscountFormCommand()
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.hideExchangeDiscountForm()
        }

        viewCommands.afterApply(mViewCommand)
    }

    /**
     * ExchangeView declares no matching show call, so once this is queued, views attaching later
     * also receive it.
     */
    override fun hideAppBar() {
        val mViewCommand = HideAppBarCommand()
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.hideAppBar()
        }

        viewCommands.afterApply(mViewCommand)
    }

    /**
     * Uses OneExecutionStateStrategy: with a view attached, afterApply drops the command from the
     * queue after the loop; with none, it waits in the queue and is delivered once.
     */
    override fun chooseDevices(newDevices: Boolean) {
        val mViewCommand = ChooseDevicesCommand(newDevices)
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.chooseDevices(newDevices)
        }

        viewCommands.afterApply(mViewCommand)
    }

    /**
     * One-shot as well, so a remove dialog for a given productPosition is not shown again when a
     * view reattaches after it ran.
     */
    override fun showRemoveProductDialog(isProductToExchange: Boolean, productPosition: Int) {
        val mViewCommand = ShowRemoveProductDialogCommand(isProductToExchange, productPosition)
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views

        for (view in currentViews) {
            view.showRemoveProductDialog(isProductToExchange, productPosition)
        }

        viewCommands.afterApply(mViewCommand)
    }

    /**
     * Progress show and hide are separate classes; after showProgress then hideProgress, both stay
     * queued in that order, so replay ends with progress hidden.
     */
    override fun showProgress() {
        val mViewCommand = ShowProgressCommand()
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views
        for (view in currentViews) {
            view.showProgress()
        }
        viewCommands.afterApply(mViewCommand)
    }

    /**
     * If showProgress is called again after this, the earlier show is removed and re-added at the
     * end, so replay ends with progress visible.
     */
    override fun hideProgress() {
        val mViewCommand = HideProgressCommand()
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }

        val currentViews = views
        for (view in currentViews) {
            view.hideProgress()
        }
        viewCommands.afterApply(mViewCommand)
    }

    /**
     * All three showMessage overloads use the tag showMessage but separate command classes, and
     * each message is delivered once under OneExecutionStateStrategy.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        val mViewCommand = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }
        val currentViews = views
        for (view in currentViews) {
            view.showMessage(id, isError)
        }
        viewCommands.afterApply(mViewCommand)
    }

    /**
     * Carries literal text instead of a resource id; queuing and delivery match the id overload.
     */
    override fun showMessage(message: String, isError: Boolean) {
        val mViewCommand = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }
        val currentViews = views
        for (view in currentViews) {
            view.showMessage(message, isError)
        }
        viewCommands.afterApply(mViewCommand)
    }

    /**
     * errorNumber travels with the resource id and isError in one command, so all three arrive
     * together.
     */
    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val mViewCommand = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView()) {
            return
        }
        val currentViews = views
        for (view in currentViews) {
            view.showMessage(errorNumber, id, isError)
        }
        viewCommands.afterApply(mViewCommand)
    }

    /**
     * The command holds the adapter reference, so the adapter stays reachable for as long as this
     * command remains queued.
     */
    inner class SetProductToExchangeAdapterCommand(
        val exchangeProductsAdapter: ExchangeProductsAdapter
    ) : ViewCommand<ExchangeView>("setProductToExchangeAdapter", AddToEndSingleStrategy::class.java) {
        /**
         * apply replays the stored call on a view that attaches after the command was queued.
         */
        override fun apply(view: ExchangeView) {
            view.setProductToExchangeAdapter(exchangeProductsAdapter)
        }
    }

    inner class SetProductToPurchaseAdapterCommand(
        val exchangeProductsAdapter: ExchangeProductsAdapter
    ) : ViewCommand<ExchangeView>("setProductToPurchaseAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.setProductToPurchaseAdapter(exchangeProductsAdapter)
        }
    }

    /**
     * Carries no arguments, so replay only repeats the call itself.
     */
    inner class ShowSuccessScreenCommand : ViewCommand<ExchangeView>("showSuccessScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.showSuccessScreen()
        }
    }

    inner class ShowExchangesDescriptionCommand : ViewCommand<ExchangeView>("showExchangesDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.showExchangesDescription()
        }
    }

    inner class HideExchangesDescriptionCommand : ViewCommand<ExchangeView>("hideExchangesDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.hideExchangesDescription()
        }
    }

    inner class ShowPurchaseDescriptionCommand : ViewCommand<ExchangeView>("showPurchaseDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.showPurchaseDescription()
        }
    }

    inner class HidePurchaseDescriptionCommand : ViewCommand<ExchangeView>("hidePurchaseDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.hidePurchaseDescription()
        }
    }

    inner class SetTextForExchangeButtonCommand(
        val textId: Int
    ) : ViewCommand<ExchangeView>("setTextForExchangeButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.setTextForExchangeButton(textId)
        }
    }

    inner class SetTextForPurchaseButtonCommand(
        val textId: Int
    ) : ViewCommand<ExchangeView>("setTextForPurchaseButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.setTextForPurchaseButton(textId)
        }
    }

    inner class ShowNegativeDiscountDialogCommand : ViewCommand<ExchangeView>("showNegativeDiscountDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.showNegativeDiscountDialog()
        }
    }

    inner class SetDiscountCommand(
        val discount: Int
    ) : ViewCommand<ExchangeView>("setDiscount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.setDiscount(discount)
        }
    }

    inner class SetExchangePriceCommand(
        val price: Int
    ) : ViewCommand<ExchangeView>("setExchangePrice", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.setExchangePrice(price)
        }
    }

    inner class ShowExchangeDiscountFormCommand : ViewCommand<ExchangeView>("showExchangeDiscountForm", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.showExchangeDiscountForm()
        }
    }

    inner class HideExchangeDiscountFormCommand : ViewCommand<ExchangeView>("hideExchangeDiscountForm", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.hideExchangeDiscountForm()
        }
    }

    inner class HideAppBarCommand : ViewCommand<ExchangeView>("hideAppBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.hideAppBar()
        }
    }

    /**
     * The strategy class given here matches the OneExecutionStateStrategy annotation on
     * chooseDevices in ExchangeView.
     */
    inner class ChooseDevicesCommand(
        val newDevices: Boolean
    ) : ViewCommand<ExchangeView>("chooseDevices", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.chooseDevices(newDevices)
        }
    }

    /**
     * Both arguments are captured together, so a delayed delivery still targets the same list and
     * position that were requested.
     */
    inner class ShowRemoveProductDialogCommand(
        val isProductToExchange: Boolean,
        val productPosition: Int
    ) : ViewCommand<ExchangeView>("showRemoveProductDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.showRemoveProductDialog(isProductToExchange, productPosition)
        }
    }

    /**
     * Queued once per class, so repeated showProgress calls never stack in the queue.
     */
    inner class ShowProgressCommand : ViewCommand<ExchangeView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ExchangeView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.hideProgress()
        }
    }

    /**
     * ShowMessage1Command and ShowMessage2Command reuse this tag; under OneExecutionStateStrategy
     * the shared tag does not make one message replace another.
     */
    inner class ShowMessageCommand(
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<ExchangeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.showMessage(id, isError)
        }
    }

    inner class ShowMessage1Command(
        val message: String,
        val isError: Boolean
    ) : ViewCommand<ExchangeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.showMessage(message, isError)
        }
    }

    /**
     * Stores all three overload arguments so a view attaching later receives the same call.
     */
    inner class ShowMessage2Command(
        val errorNumber: String,
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<ExchangeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExchangeView) {
            view.showMessage(errorNumber, id, isError)
        }
    }

}
