/*
 * Implements PaymentMethodView by turning each call into a command kept in viewCommands and
 * forwarding it to every attached view. Each method wraps its arguments in a command and passes it
 * to beforeApply so the strategy can store it. It then returns early if no view is attached, or
 * calls the views and then afterApply. Commands under AddToEndSingleStrategy keep only the latest
 * call per method, which apply replays on a view that attaches later. The snackbar command uses
 * OneExecutionStateStrategy instead.
 */
package com.welrelin.ui.screen.checkout.payment_method

import androidx.annotation.StringRes
import com.welrelin.ui.screen.checkout.payment_method.visa_promo.PromotionDialogState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class PaymentMethodViewState : MvpViewState<PaymentMethodView>(), PaymentMethodView {

    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        // beforeApply comes before the no-view check, so the command is kept even when nothing is
        // attached and can be replayed on attach.
        viewCommands.beforeApply(showProgressCommand)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        // afterApply is reached only after every attached view has been called.
        viewCommands.afterApply(showProgressCommand)
    }

    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        viewCommands.beforeApply(hideProgressCommand)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(hideProgressCommand)
    }

    override fun setAdapter(paymentMethodAdapter: PaymentMethodAdapter) {
        val setAdapterCommand = SetAdapterCommand(paymentMethodAdapter)
        viewCommands.beforeApply(setAdapterCommand)

        if (hasNotView()) return

        views.forEach { it.setAdapter(paymentMethodAdapter) }

        viewCommands.afterApply(setAdapterCommand)
    }

    override fun changeButtonEnabled(isEnabled: Boolean) {
        val changeButtonEnabledCommand = ChangeButtonEnabledCommand(isEnabled)
        viewCommands.beforeApply(changeButtonEnabledCommand)

        if (hasNotView()) return

        views.forEach { it.changeButtonEnabled(isEnabled) }

        viewCommands.afterApply(changeButtonEnabledCommand)
    }

    override fun showSnackbar(@StringRes messageId: Int) {
        val showSnackbarCommand = ShowSnackbarCommand(messageId)
        viewCommands.beforeApply(showSnackbarCommand)

        // With no view attached, afterApply is skipped, so the snackbar command stays queued until
        // a view attaches and receives it.
        if (hasNotView()) return

        views.forEach { it.showSnackbar(messageId) }

        // Under OneExecutionStateStrategy, afterApply removes the command, so a view attaching
        // later does not show the same snackbar again.
        viewCommands.afterApply(showSnackbarCommand)
    }

    override fun showVisaPromotionDialog(dialogState: PromotionDialogState?) {
        val command = ShowVisaPromotionDialogCommand(dialogState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showVisaPromotionDialog(dialogState) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag names the view method, and the strategy class decides how the queue keeps or
     * replaces this command.
     */
    inner class ShowProgressCommand : ViewCommand<PaymentMethodView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PaymentMethodView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<PaymentMethodView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PaymentMethodView) {
            view.hideProgress()
        }
    }

    /**
     * Holds the adapter reference, so a view attached later receives the same adapter instance.
     */
    inner class SetAdapterCommand(
        val paymentMethodAdapter: PaymentMethodAdapter
    ) : ViewCommand<PaymentMethodView>(
        "setAdapter",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PaymentMethodView) {
            view.setAdapter(paymentMethodAdapter)
        }
    }

    /**
     * Keeps the last enabled flag, so a reattached view gets the button state from the latest
     * call.
     */
    inner class ChangeButtonEnabledCommand(
        val isEnabled: Boolean
    ) : ViewCommand<PaymentMethodView>(
        "changeButtonEnabled",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PaymentMethodView) {
            view.changeButtonEnabled(isEnabled)
        }
    }

    inner class ShowSnackbarCommand(
        val messageId: Int
    ) : ViewCommand<PaymentMethodView>(
        "showSnackbar",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PaymentMethodView) {
            view.showSnackbar(messageId)
        }
    }

    /**
     * dialogState may be null and is passed to the view unchanged.
     */
    inner class ShowVisaPromotionDialogCommand(
        val dialogState: PromotionDialogState?
    ) : ViewCommand<PaymentMethodView>(
        "showVisaPromotionDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PaymentMethodView) {
            view.showVisaPromotionDialog(dialogState)
        }
    }
}
