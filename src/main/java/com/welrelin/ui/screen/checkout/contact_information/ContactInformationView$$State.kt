/*
 * Records each ContactInformationView call as a Moxy ViewCommand and sends it on, tagged with the
 * method name and its strategy, so the attached view gets it now and a recreated view gets the
 * kept commands again. The BaseView calls for progress and messages are not overridden here.
 */
package com.welrelin.ui.screen.checkout.contact_information

import com.welrelin.data.pojo.checkout.CreateOrderRequest
import com.welrelin.ui.screen.checkout.StepViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ContactInformationView$$State` : StepViewState<ContactInformationView>(), ContactInformationView {

    /**
     * This command is replayed on re-attach, so a recreated form is filled with the last values
     * sent, not with text typed since.
     */
    override fun setContacts(
        contacts: CreateOrderRequest.Contacts,
        recipient: CreateOrderRequest.Delivery.Recipient,
        isCallback: Boolean,
        isUserRecipient: Boolean
    ) = send(object : ViewCommand<ContactInformationView>("setContacts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactInformationView) = view.setContacts(contacts, recipient, isCallback, isUserRecipient)
    })

    /**
     * Only the latest visibility of each block is kept and replayed.
     */
    override fun showLoginForm(isVisible: Boolean) =
        send(object : ViewCommand<ContactInformationView>("showLoginForm", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ContactInformationView) = view.showLoginForm(isVisible)
        })

    override fun showRecipientForm(isVisible: Boolean) =
        send(object : ViewCommand<ContactInformationView>("showRecipientForm", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ContactInformationView) = view.showRecipientForm(isVisible)
        })

    /**
     * Errors are not replayed; a recreated form shows none until next is pressed again.
     */
    override fun showFieldErrors(
        isNameValid: Boolean,
        isPhoneValid: Boolean,
        isRecipientNameValid: Boolean,
        isRecipientPhoneValid: Boolean
    ) = send(object : ViewCommand<ContactInformationView>("showFieldErrors", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactInformationView) =
            view.showFieldErrors(isNameValid, isPhoneValid, isRecipientNameValid, isRecipientPhoneValid)
    })

    /**
     * Navigation commands run once, so a rotation does not navigate twice.
     */
    override fun openCitiesList() =
        send(object : ViewCommand<ContactInformationView>("openCitiesList", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactInformationView) = view.openCitiesList()
        })

    override fun openPaymentMethod() =
        send(object : ViewCommand<ContactInformationView>("openPaymentMethod", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactInformationView) = view.openPaymentMethod()
        })
}
