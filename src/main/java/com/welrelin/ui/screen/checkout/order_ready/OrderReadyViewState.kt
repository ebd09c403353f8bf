/*
 * Records and forwards calls made on the order-ready screen, so a presenter can talk to it whether
 * or not a view is attached. Each override wraps its arguments in a command and lets the inherited
 * command queue place it by the command's strategy. It then either returns early when no view is
 * attached, or calls the same method on every attached view and tells the queue the command ran.
 * When a view attaches, the inherited state replays the queued commands through each one's apply,
 * which repeats the original call with the stored arguments.
 */
package com.welrelin.ui.screen.checkout.order_ready

import android.content.DialogInterface

import com.welrelin.data.pojo.navigation.DeepLink
import com.welrelin.ui.screen.checkout.order_registration.OrderRegistrationProductsAdapter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Every override follows the same four steps as setAdapter below, differing only in the command
 * built and the method forwarded.
 */
class `OrderReadyView$$State` : MvpViewState<OrderReadyView>(), OrderReadyView {
    /**
     * For example, setAdapter(a) with no view attached queues SetAdapterCommand(a) and returns.
     * When a view attaches later, it receives setAdapter(a) through the command's apply.
     */
    override fun setAdapter(orderRegistrationProductsAdapter: OrderRegistrationProductsAdapter) {
        val command = SetAdapterCommand(orderRegistrationProductsAdapter)
        // Must run before the early return. Under AddToEndSingleStrategy this drops the earlier
        // command for the same method and appends this one; under OneExecutionStateStrategy it
        // appends. Either way the call is kept even when no view sees it now.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which leaves a one-shot command queued until a view
        // attaches instead of being discarded.
        if (hasNotView()) return

        // More than one view can be attached; each gets the call with the same arguments and, for
        // setAdapter, the same adapter instance.
        for (view in views) {
            view.setAdapter(orderRegistrationProductsAdapter)
        }

        // Lets the strategy react to delivery: a one-shot command is removed from the queue here,
        // while a replayed command stays in it.
        viewCommands.afterApply(command)
    }

    override fun setContactInfo(userName: String, userPhone: String) {
        val command = SetContactInfoCommand(userName, userPhone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setContactInfo(userName, userPhone)
        }

        viewCommands.afterApply(command)
    }

    override fun setDeliveryMethod(deliveryTypeName: String, deliveryDepartmentName: String) {
        val command = SetDeliveryMethodCommand(deliveryTypeName, deliveryDepartmentName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setDeliveryMethod(deliveryTypeName, deliveryDepartmentName)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Worked order: setPaymentMethod("A"), setContactInfo(n, p), setPaymentMethod("B") leaves the
     * queue as contact, then payment B. A reattached view gets n, p first and never sees A.
     */
    override fun setPaymentMethod(paymentMethod: String) {
        val command = SetPaymentMethodCommand(paymentMethod)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setPaymentMethod(paymentMethod)
        }

        viewCommands.afterApply(command)
    }

    override fun openRedirectLink(url: String) {
        val command = OpenRedirectLinkCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openRedirectLink(url)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A snackbar queued while no view was attached is shown once by the first view to attach, then
     * dropped.
     */
    override fun showSnackbar(messageId: Int) {
        val command = ShowSnackbarCommand(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showSnackbar(messageId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stored with the listener object, so a dialog replayed after reattachment calls back into the
     * same listener the presenter passed.
     */
    override fun showInfoDialog(title: Int, message: Int, successListener: DialogInterface.OnClickListener) {
        val command = ShowInfoDialogCommand(title, message, successListener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showInfoDialog(title, message, successListener)
        }

        viewCommands.afterApply(command)
    }

    override fun requestAuthentication(runnableAction: ((Boolean) -> Unit)?) {
        val command = RequestAuthenticationCommand(runnableAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.requestAuthentication(runnableAction)
        }

        viewCommands.afterApply(command)
    }

    override fun navigateToActivity(deepLink: DeepLink) {
        val command = NavigateToActivityCommand(deepLink)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.navigateToActivity(deepLink)
        }

        viewCommands.afterApply(command)
    }

    override fun setCourierDeliveryMethod(deliveryName: String, street: String, house: String, apartment: String) {
        val command = SetCourierDeliveryMethodCommand(deliveryName, street, house, apartment)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setCourierDeliveryMethod(deliveryName, street, house, apartment)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Kept separately from setPaymentMethod's command; a view that attaches later receives both if
     * both were called.
     */
    override fun setCreditPaymentMethod(paymentsCount: Int, pricePerPayment: Int) {
        val command = SetCreditPaymentMethodCommand(paymentsCount, pricePerPayment)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setCreditPaymentMethod(paymentsCount, pricePerPayment)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A later showGiftButton(false) replaces an earlier true in the queue, so a reattached view
     * gets only the last visibility.
     */
    override fun showGiftButton(needShowGiftButton: Boolean) {
        val command = ShowGiftButtonCommand(needShowGiftButton)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showGiftButton(needShowGiftButton)
        }

        viewCommands.afterApply(command)
    }

    override fun showPresentBottomSheet() {
        val command = ShowPresentBottomSheetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showPresentBottomSheet()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The default for isError comes from the interface declaration, since an override cannot
     * restate it; calls through OrderReadyView that omit it pass false.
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

    override fun showReferralButton(needShow: Boolean, referralUrl: String) {
        val command = ShowReferralButtonCommand(needShow, referralUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showReferralButton(needShow, referralUrl)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag string passed to ViewCommand equals the method name, and the strategy class matches
     * the one the interface gives that method.
     */
    inner class ShowReferralButtonCommand(val needShow: Boolean,
                                          val referralUrl: String)
        : ViewCommand<OrderReadyView>(
        "showReferralButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderReadyView) {
            view.showReferralButton(needShow, referralUrl)
        }
    }

    /**
     * One-shot, like showSnackbar, so a message is not shown again when the view is recreated.
     */
    inner class ShowMessageCommand(val id: Int,
                                   val isError: Boolean)
        : ViewCommand<OrderReadyView>(
        "showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderReadyView) {
            view.showMessage(id, isError)
        }
    }

    inner class ShowGiftButtonCommand(val needShowGiftButton: Boolean)
        : ViewCommand<OrderReadyView>(
        "showGiftButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderReadyView) {
            view.showGiftButton(needShowGiftButton)
        }
    }

    /**
     * Carries no data and is queued once per call. Two calls made with no view attached therefore
     * open the sheet twice when a view attaches.
     */
    inner class ShowPresentBottomSheetCommand()
        : ViewCommand<OrderReadyView>(
        "showPresentBottomSheet", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderReadyView) {
            view.showPresentBottomSheet()
        }
    }

    inner class SetCreditPaymentMethodCommand(val paymentsCount: Int,
                                              val pricePerPayment: Int)
        : ViewCommand<OrderReadyView>(
        "setCreditPaymentMethod", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderReadyView) {
            view.setCreditPaymentMethod(paymentsCount, pricePerPayment)
        }
    }

    /**
     * Replays all four address parts together, so a reattached view cannot get a street without
     * the house and apartment stored with it.
     */
    inner class SetCourierDeliveryMethodCommand(val deliveryName: String,
                                                val street: String,
                                                val house: String,
                                                val apartment: String)
        : ViewCommand<OrderReadyView>(
        "setCourierDeliveryMethod", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderReadyView) {
            view.setCourierDeliveryMethod(deliveryName, street, house, apartment)
        }
    }

    /**
     * The deepLink is passed once, to the next view that attaches if none was attached.
     */
    inner class NavigateToActivityCommand(val deepLink: DeepLink)
        : ViewCommand<OrderReadyView>(
        "navigateToActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderReadyView) {
            view.navigateToActivity(deepLink)
        }
    }

    /**
     * The command holds the callback instance itself and passes it, or null, once, to the next view
     * that attaches if none was attached.
     */
    inner class RequestAuthenticationCommand(val runnableAction: ((Boolean) -> Unit)?)
        : ViewCommand<OrderReadyView>(
        "requestAuthentication", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderReadyView) {
            view.requestAuthentication(runnableAction)
        }
    }

    /**
     * Keeps one slot under AddToEndSingleStrategy, so a second showInfoDialog call replaces the
     * first in the queue rather than both showing later.
     */
    inner class ShowInfoDialogCommand(val title: Int,
                                      val message: Int,
                                      val successListener: DialogInterface.OnClickListener)
        : ViewCommand<OrderReadyView>(
        "showInfoDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderReadyView) {
            view.showInfoDialog(title, message, successListener)
        }
    }

    inner class ShowSnackbarCommand(val messageId: Int)
        : ViewCommand<OrderReadyView>(
        "showSnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderReadyView) {
            view.showSnackbar(messageId)
        }
    }

    /**
     * The url is applied once, to the next view that attaches if none was attached.
     */
    inner class OpenRedirectLinkCommand(val url: String)
        : ViewCommand<OrderReadyView>(
        "openRedirectLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderReadyView) {
            view.openRedirectLink(url)
        }
    }

    inner class SetPaymentMethodCommand(val paymentMethod: String)
        : ViewCommand<OrderReadyView>(
        "setPaymentMethod", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderReadyView) {
            view.setPaymentMethod(paymentMethod)
        }
    }

    inner class SetDeliveryMethodCommand(val deliveryTypeName: String,
                                         val deliveryDepartmentName: String)
        : ViewCommand<OrderReadyView>(
        "setDeliveryMethod", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderReadyView) {
            view.setDeliveryMethod(deliveryTypeName, deliveryDepartmentName)
        }
    }

    inner class SetContactInfoCommand(val userName: String, val userPhone: String)
        : ViewCommand<OrderReadyView>(
        "setContactInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderReadyView) {
            view.setContactInfo(userName, userPhone)
        }
    }

    /**
     * Holds the adapter reference itself, so every reattached view is bound to the same adapter
     * object and whatever it contains at that moment.
     */
    inner class SetAdapterCommand(val orderRegistrationProductsAdapter: OrderRegistrationProductsAdapter)
        : ViewCommand<OrderReadyView>(
        "setAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderReadyView) {
            view.setAdapter(orderRegistrationProductsAdapter)
        }
    }
}
