/*
 * Implements OrderRegistrationView as a Moxy view state that stands between the presenter and any
 * attached views. Each method wraps its arguments in a ViewCommand and hands it to
 * viewCommands.beforeApply, so the command's strategy can update the stored queue. It then
 * forwards the call to every attached view and finally calls afterApply. The inner command classes
 * hold the arguments and repeat the call through apply when a view attaches. Each carries its
 * method name as tag and the same strategy the interface declares. With no view attached, a call
 * only updates the queue.
 */
package com.welrelin.ui.screen.checkout.order_registration

import com.welrelin.data.pojo.checkout.CreatedOrder
import com.welrelin.data.pojo.checkout.DeliveryType
import com.welrelin.data.pojo.google_pay.configuration.Data
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The presenter calls this object instead of a view. The views list holds the attached views, and
 * viewCommands holds the queue that is replayed to them on attach.
 */
class `OrderRegistrationView$$State` : MvpViewState<OrderRegistrationView>(), OrderRegistrationView {

    override fun setOrderPrice(price: Int) {
        val command = SetOrderPriceCommand(price)
        // beforeApply runs before the hasNotView check, so the command is queued even when no view
        // is attached and reaches the next view that attaches.
        viewCommands.beforeApply(command)

        // With no view attached, the call ends here and leaves the command queued for replay
        // instead of applied now.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call directly. Replay through apply is only for views that
        // attach afterwards.
        for (view in views) {
            view.setOrderPrice(price)
        }

        // afterApply lets the strategy act on the command after delivery: under
        // AddToEndSingleStrategy it stays queued, under OneExecutionStateStrategy it is dropped.
        viewCommands.afterApply(command)
    }

    override fun setDeliveryPrice(price: Float) {
        // SetDeliveryPriceCommand, SetDeliveryPrice1Command and SetDeliveryPrice2Command are
        // separate classes for the three overloads, though all three carry the tag
        // "setDeliveryPrice".
        val command = SetDeliveryPriceCommand(price)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setDeliveryPrice(price)
        }

        viewCommands.afterApply(command)
    }

    override fun setDeliveryPrice(price: DeliveryType.DeliveryPrice) {
        val command = SetDeliveryPrice1Command(price)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setDeliveryPrice(price)
        }

        viewCommands.afterApply(command)
    }

    override fun setDeliveryPrice(price: String) {
        val command = SetDeliveryPrice2Command(price)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setDeliveryPrice(price)
        }

        viewCommands.afterApply(command)
    }

    override fun setContactInfo(userName: String, userPhone: String) {
        val command = SetContactInfoCommand(userName, userPhone)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setContactInfo(userName, userPhone)
        }

        viewCommands.afterApply(command)
    }

    override fun setDeliveryMethod(deliveryTypeName: String, deliveryDepartmentName: String) {
        val command = SetDeliveryMethodCommand(deliveryTypeName, deliveryDepartmentName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setDeliveryMethod(deliveryTypeName, deliveryDepartmentName)
        }

        viewCommands.afterApply(command)
    }

    override fun setPaymentMethod(paymentMethod: String) {
        val command = SetPaymentMethodCommand(paymentMethod)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPaymentMethod(paymentMethod)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate commands, so both can sit in the queue.
     * AddToEndSingleStrategy moves a repeated command to the end. After showProgress,
     * hideProgress, showProgress the queue holds hideProgress then showProgress, and a reattached
     * view ends with progress shown.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the adapter instance, so a reattached view receives the
     * same adapter object the presenter passed.
     */
    override fun setAdapter(orderRegistrationProductsAdapter: OrderRegistrationProductsAdapter) {
        val command = SetAdapterCommand(orderRegistrationProductsAdapter)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setAdapter(orderRegistrationProductsAdapter)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null discount is stored and replayed as null.
     */
    override fun setCouponDiscount(discount: Int?) {
        val command = SetCouponDiscountCommand(discount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCouponDiscount(discount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command is removed from the queue once delivered. A view that attaches later, for
     * example after recreation, does not receive openThankingPage again.
     */
    override fun openThankingPage(data: CreatedOrder, cartId: Int) {
        val command = OpenThankingPageCommand(data, cartId)
        viewCommands.beforeApply(command)

        // If no view is attached, the thanking-page command stays queued because afterApply is not
        // reached here. It is then delivered once the next view attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openThankingPage(data, cartId)
        }

        viewCommands.afterApply(command)
    }

    override fun setBenefitsValue(value: String) {
        val command = SetBenefitsValueCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setBenefitsValue(value)
        }

        viewCommands.afterApply(command)
    }

    override fun setAvailableBonusesValue(value: String) {
        val command = SetAvailableBonusesValueCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setAvailableBonusesValue(value)
        }

        viewCommands.afterApply(command)
    }

    override fun setDiscount(discount: Int) {
        val command = SetDiscountCommand(discount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setDiscount(discount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The snackbar is shown once; a reattached view does not show it again.
     */
    override fun showSnackbar(messageId: Int) {
        val command = ShowSnackbarCommand(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSnackbar(messageId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * All four strings are kept together in one command, so a replay restores the whole courier
     * address at once rather than in parts.
     */
    override fun setCourierDeliveryMethod(
        deliveryName: String,
        street: String,
        house: String,
        apartment: String
    ) {
        val command = SetCourierDeliveryMethodCommand(deliveryName, street, house, apartment)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCourierDeliveryMethod(deliveryName, street, house, apartment)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both numbers are forwarded unchanged and no total is computed here. For example, 3 and 500
     * reach each view as 3 and 500.
     */
    override fun setCreditPaymentMethod(paymentsCount: Int, pricePerPayment: Int) {
        val command = SetCreditPaymentMethodCommand(paymentsCount, pricePerPayment)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCreditPaymentMethod(paymentsCount, pricePerPayment)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This override declares no default for isError. Kotlin takes the default false from the
     * interface, so a call with only promoCode arrives here with isError false.
     */
    override fun showAlertSnackbar(promoCode: String?, isError: Boolean) {
        // Unlike ShowSnackbarCommand, this command uses AddToEndSingleStrategy, so the latest
        // alert snackbar stays queued and is shown again to a view that reattaches.
        val command = ShowAlertSnackbarCommand(promoCode, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlertSnackbar(promoCode, isError)
        }

        viewCommands.afterApply(command)
    }

    /**
     * hideScreenKeyboard is also kept under AddToEndSingleStrategy, so the latest one is replayed
     * whenever a view attaches.
     */
    override fun hideScreenKeyboard() {
        val command = HideScreenKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideScreenKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The interface has no method that shows the benefits again, so once queued, hideBenefits is
     * replayed to every view that attaches. setBenefitsValue is a separate command and does not
     * remove it.
     */
    override fun hideBenefits() {
        val command = HideBenefitsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideBenefits()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command is removed from the queue once delivered, so the dialog is not requested again
     * for a view that attaches later.
     */
    override fun showGooglePayDialog(googlePayConfig: Data) {
        val command = ShowGooglePayDialogCommand(googlePayConfig)
        viewCommands.beforeApply(command)

        // With no view attached, the dialog request waits in the queue and is shown by the first
        // view that attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGooglePayDialog(googlePayConfig)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike showGooglePayDialog, this dialog request uses the default strategy and stays queued.
     * A reattached view is asked to show it again with the latest message.
     */
    override fun showCorporateAccessDialog(message: String) {
        val command = ShowCorporateAccessDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCorporateAccessDialog(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class passes its method name as tag, along with the strategy class that
     * beforeApply and afterApply consult. apply repeats the original call on a view being
     * restored.
     */
    inner class SetOrderPriceCommand(val price: Int) : ViewCommand<OrderRegistrationView>("setOrderPrice", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.setOrderPrice(price)
        }
    }

    inner class SetDeliveryPriceCommand(val price: Float) : ViewCommand<OrderRegistrationView>("setDeliveryPrice", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.setDeliveryPrice(price)
        }
    }

    /**
     * The 1 and 2 suffixes only tell the command classes apart. apply here calls the
     * DeliveryType.DeliveryPrice overload.
     */
    inner class SetDeliveryPrice1Command(val price: DeliveryType.DeliveryPrice) : ViewCommand<OrderRegistrationView>("setDeliveryPrice", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.setDeliveryPrice(price)
        }
    }

    /**
     * apply here calls the String overload.
     */
    inner class SetDeliveryPrice2Command(val price: String) : ViewCommand<OrderRegistrationView>("setDeliveryPrice", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.setDeliveryPrice(price)
        }
    }

    inner class SetContactInfoCommand(val userName: String, val userPhone: String) : ViewCommand<OrderRegistrationView>("setContactInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.setContactInfo(userName, userPhone)
        }
    }

    inner class SetDeliveryMethodCommand(val deliveryTypeName: String, val deliveryDepartmentName: String) : ViewCommand<OrderRegistrationView>("setDeliveryMethod", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.setDeliveryMethod(deliveryTypeName, deliveryDepartmentName)
        }
    }

    inner class SetPaymentMethodCommand(val paymentMethod: String) : ViewCommand<OrderRegistrationView>("setPaymentMethod", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.setPaymentMethod(paymentMethod)
        }
    }

    /**
     * This command carries no arguments, so only its position in the queue decides what a replay
     * restores.
     */
    inner class ShowProgressCommand : ViewCommand<OrderRegistrationView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<OrderRegistrationView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.hideProgress()
        }
    }

    inner class SetAdapterCommand(val orderRegistrationProductsAdapter: OrderRegistrationProductsAdapter) : ViewCommand<OrderRegistrationView>("setAdapter", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.setAdapter(orderRegistrationProductsAdapter)
        }
    }

    inner class SetCouponDiscountCommand(val discount: Int?) : ViewCommand<OrderRegistrationView>("setCouponDiscount", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.setCouponDiscount(discount)
        }
    }

    /**
     * The CreatedOrder reference and cartId are held until the command is applied, which for this
     * one-shot command means until a view receives it.
     */
    inner class OpenThankingPageCommand(val data: CreatedOrder, val cartId: Int) : ViewCommand<OrderRegistrationView>("openThankingPage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.openThankingPage(data, cartId)
        }
    }

    inner class SetBenefitsValueCommand(val value: String) : ViewCommand<OrderRegistrationView>("setBenefitsValue", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.setBenefitsValue(value)
        }
    }

    inner class SetAvailableBonusesValueCommand(val value: String) : ViewCommand<OrderRegistrationView>("setAvailableBonusesValue", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.setAvailableBonusesValue(value)
        }
    }

    inner class SetDiscountCommand(val discount: Int) : ViewCommand<OrderRegistrationView>("setDiscount", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.setDiscount(discount)
        }
    }

    inner class ShowSnackbarCommand(val messageId: Int) : ViewCommand<OrderRegistrationView>("showSnackbar", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.showSnackbar(messageId)
        }
    }

    inner class SetCourierDeliveryMethodCommand(
        val deliveryName: String,
        val street: String,
        val house: String,
        val apartment: String
    ) : ViewCommand<OrderRegistrationView>("setCourierDeliveryMethod", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.setCourierDeliveryMethod(deliveryName, street, house, apartment)
        }
    }

    inner class SetCreditPaymentMethodCommand(
        val paymentsCount: Int,
        val pricePerPayment: Int
    ) : ViewCommand<OrderRegistrationView>("setCreditPaymentMethod", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.setCreditPaymentMethod(paymentsCount, pricePerPayment)
        }
    }

    inner class ShowAlertSnackbarCommand(
        val promoCode: String?,
        val isError: Boolean
    ) : ViewCommand<OrderRegistrationView>("showAlertSnackbar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.showAlertSnackbar(promoCode, isError)
        }
    }

    inner class HideScreenKeyboardCommand : ViewCommand<OrderRegistrationView>("hideScreenKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.hideScreenKeyboard()
        }
    }

    inner class HideBenefitsCommand : ViewCommand<OrderRegistrationView>("hideBenefits", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.hideBenefits()
        }
    }

    inner class ShowGooglePayDialogCommand(
        val googlePayConfig: Data
    ) : ViewCommand<OrderRegistrationView>("showGooglePayDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.showGooglePayDialog(googlePayConfig)
        }
    }

    inner class ShowCorporateAccessDialogCommand(
        val message: String
    ) : ViewCommand<OrderRegistrationView>("showCorporateAccessDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderRegistrationView) {
            view.showCorporateAccessDialog(message)
        }
    }
}
