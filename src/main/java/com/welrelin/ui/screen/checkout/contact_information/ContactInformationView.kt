/*
 * Declares what the contact presenter asks of its screen; the strategy annotations decide which
 * calls Moxy replays to a recreated view.
 */
package com.welrelin.ui.screen.checkout.contact_information

import com.welrelin.data.pojo.checkout.CreateOrderRequest
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation take this default: the latest call of each is kept and
 * replayed.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ContactInformationView : BaseView {

    fun setContacts(
        contacts: CreateOrderRequest.Contacts,
        recipient: CreateOrderRequest.Delivery.Recipient,
        isCallback: Boolean,
        isUserRecipient: Boolean
    )

    /**
     * The presenter shows this block only while the user is signed out.
     */
    fun showLoginForm(isVisible: Boolean)

    fun showRecipientForm(isVisible: Boolean)

    /**
     * Marks every field whose flag is false; the others are cleared.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFieldErrors(
        isNameValid: Boolean,
        isPhoneValid: Boolean,
        isRecipientNameValid: Boolean,
        isRecipientPhoneValid: Boolean
    )

    /**
     * Both routes run once and are not replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCitiesList()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPaymentMethod()
}
