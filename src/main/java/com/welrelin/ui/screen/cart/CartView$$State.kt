/*
 * Queues every CartView call and forwards it to the attached views through Moxy's state layer.
 * Each override wraps its arguments in a command and lets viewCommands apply that command's
 * strategy to the queue. It then calls the method on every attached view and finally calls
 * afterApply. With no view attached it returns right after beforeApply, so the command stays
 * queued and is delivered when a view attaches. AddToEndSingleStrategy commands keep only their
 * latest instance per tag. OneExecutionStateStrategy commands are removed once delivered, so a
 * later reattach does not repeat them.
 */
package com.welrelin.ui.screen.cart

import com.welrelin.data.pojo.cart.Cart
import com.welrelin.data.pojo.cart.CartProduct
import com.welrelin.ui.screen.cart.adapter.CartAdapter
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements CartView itself, so the state object can stand in for the view and record each call
 * made on it.
 */
class `CartView$$State` : MvpViewState<CartView>(), CartView {


    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // beforeApply runs before the view check, so the message is queued even when no view is
        // attached; only afterApply removes it again.
        viewCommands.beforeApply(command)
        if (hasNotView()){
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        // afterApply lets OneExecutionStateStrategy drop the delivered message, so a view that
        // reattaches does not show it a second time.
        viewCommands.afterApply(command)
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // ShowMessage1Command shares the showMessage tag with the other message commands but
        // stores the arguments of this overload.
        val command = ShowMessage1Command(id,isError)
        viewCommands.beforeApply(command)
        if (hasNotView()){
            return
        }
        for (view in views) {
            view.showMessage(id,isError)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage2Command(message,isError)
        viewCommands.beforeApply(command)
        if (hasNotView()){
            return
        }
        for (view in views) {
            view.showMessage(message,isError)
        }
        viewCommands.afterApply(command)
    }

    /**
     * errorNumber, id and isError are stored in the command as passed, so a queued message is
     * delivered later with the same values.
     */
    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage3Command(errorNumber,id,isError)
        viewCommands.beforeApply(command)
        if (hasNotView()){
            return
        }
        for (view in views) {
            view.showMessage(errorNumber,id,isError)
        }
        viewCommands.afterApply(command)
    }

    override fun openActionMode() {
        val command = OpenActionModeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()){
            return
        }
        for (view in views) {
            view.openActionMode()
        }
        viewCommands.afterApply(command)
    }

    override fun closeActionMode() {
        val command = CloseActionModeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()){
            return
        }
        for (view in views) {
            view.closeActionMode()
        }
        viewCommands.afterApply(command)
    }

    override fun updateActionMode() {
        val command = UpdateActionModeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()){
            return
        }
        for (view in views) {
            view.updateActionMode()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The queued command holds the successCallBack lambda until it is delivered, so anything the
     * lambda captures stays reachable while no view is attached.
     */
    override fun showAuthDialog(product: CartProduct, successCallBack: () -> Unit) {
        val command = ShowAuthDialogCommand(product,successCallBack)
        viewCommands.beforeApply(command)
        if (hasNotView()){
            return
        }
        for (view in views) {
            view.showAuthDialog(product,successCallBack)
        }
        viewCommands.afterApply(command)
    }

    override fun openProduct(productId: Int) {
        val command = OpenProductCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()){
            return
        }
        for (view in views) {
            view.openProduct(productId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * As with showAuthDialog, the doOnConfirm callback travels inside the command and reaches a
     * view only when the command is delivered.
     */
    override fun openConfirmDelete(product: CartProduct, doOnConfirm: (productId: Int) -> Unit) {
        val command = OpenConfirmDeleteCommand(product,doOnConfirm)
        viewCommands.beforeApply(command)
        if (hasNotView()){
            return
        }
        for (view in views) {
            view.openConfirmDelete(product,doOnConfirm)
        }
        viewCommands.afterApply(command)
    }

    /*
     * ------------------
     *        S H O W     P R O G R E S S
     * ------------------
     */
    override fun showProgress() {
        // ShowProgressCommand and HideProgressCommand have different tags, so neither replaces the
        // other; each call only moves its own command to the end. Example: show, hide, show leaves
        // hide then show in the queue, so a newly attached view ends with progress shown.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()){
            return
        }
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    /*
     * ------------------
     *        H I D E     P R O G R E S S
     * ------------------
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()){
            return
        }
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }


    /**
     * Only the newest cart is kept for replay: a second setData removes the earlier SetDataCommand
     * before adding the new one at the end.
     */
    override fun setData(cart: Cart) {
        val command = SetDataCommand(cart)
        viewCommands.beforeApply(command)
        if (hasNotView()){
            return
        }
        for (view in views) {
            view.setData(cart)
        }
        viewCommands.afterApply(command)
    }


    /**
     * The adapter instance itself is queued, so a reattached view is given the same CartAdapter
     * object.
     */
    override fun setAdapter(
            cartAdapter: CartAdapter
    ) {
        val command = SetAdapterCommand(cartAdapter)
        viewCommands.beforeApply(command)
        if (hasNotView()){
            return
        }

        for (view in views) {
            view.setAdapter(cartAdapter)
        }

        viewCommands.afterApply(command)
    }


    /**
     * AddToEndSingleStrategy matches on this tag string when it drops an older setData command.
     */
    class SetDataCommand(
            val cart: Cart
    ) : ViewCommand<CartView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartView) {
            view.setData(cart)
        }
    }


    class ShowMessageCommand(
            val message: String
    ) : ViewCommand<CartView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CartView) {
            view.showMessage(message)
        }
    }

    class OpenActionModeCommand : ViewCommand<CartView>("openActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CartView) {
            view.openActionMode()
        }
    }
    class CloseActionModeCommand : ViewCommand<CartView>("closeActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CartView) {
            view.closeActionMode()
        }
    }
    class UpdateActionModeCommand : ViewCommand<CartView>("updateActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CartView) {
            view.updateActionMode()
        }
    }
    class ShowAuthDialogCommand(val product: CartProduct, val successCallBack: () -> Unit) : ViewCommand<CartView>("showAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CartView) {
            view.showAuthDialog(product,successCallBack)
        }
    }

    /**
     * openProduct is a one-shot command, so a navigation request that waited for a view runs once
     * and is not repeated after a later reattach.
     */
    class OpenProductCommand(val productId: Int) : ViewCommand<CartView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CartView) {
            view.openProduct(productId)
        }
    }
    class OpenConfirmDeleteCommand(val product: CartProduct, val doOnConfirm: (productId: Int) -> Unit) : ViewCommand<CartView>("openConfirmDelete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CartView) {
            view.openConfirmDelete(product,doOnConfirm)
        }
    }

    class ShowProgressCommand : ViewCommand<CartView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartView) {
            view.showProgress()
        }
    }

    class HideProgressCommand : ViewCommand<CartView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartView) {
            view.hideProgress()
        }
    }
    class SetAdapterCommand(
            val cartAdapter: CartAdapter
    ) : ViewCommand<CartView>("setAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartView) {
            view.setAdapter(cartAdapter)
        }
    }

    /**
     * The message commands carry numbers because the showMessage overloads share one name; each
     * command keeps its own parameter list for apply.
     */
    class ShowMessage1Command(val id: Int, val isError: Boolean) : ViewCommand<CartView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CartView) {
            view.showMessage(id,isError)
        }
    }

    class ShowMessage2Command(val message: String, val isError: Boolean) : ViewCommand<CartView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CartView) {
            view.showMessage(message,isError)
        }
    }

    class ShowMessage3Command(val errorNumber: String, val id: Int, val isError: Boolean) : ViewCommand<CartView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CartView) {
            view.showMessage(errorNumber,id,isError)
        }
    }
}
