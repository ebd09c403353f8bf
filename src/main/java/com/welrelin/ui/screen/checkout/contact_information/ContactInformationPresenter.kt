/*
 * Fills the contact form from CheckoutData, using stored user data for empty fields, then
 * validates the input, writes it back into CheckoutData and routes onward. Contacts, recipient,
 * the callback flag and the recipient switch all live in the shared CheckoutData, so this step
 * reads and changes what later steps use. showContacts runs on first attach and again after a
 * sign-in.
 */
package com.welrelin.ui.screen.checkout.contact_information

import com.welrelin.R
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.pojo.checkout.CreateOrderRequest
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.extensions.toPhoneString
import com.welrelin.util.extensions.validatePhone
import com.welrelin.util.mvp.BasePresenter

/**
 * Contact step: who orders, who receives, and whether a manager should call back.
 */
class ContactInformationPresenter(
    private val analyticsManager: AnalyticsManager,
    private val repository: ContactInformationRepository,
) : BasePresenter<ContactInformationView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showContacts()
    }

    /**
     * Called again after a sign-in, so the fields take the signed-in user's name and phone.
     */
    fun showContacts() {
        val contacts = CheckoutData.contacts
        // Only empty fields are filled, so text kept from an earlier pass through this step wins
        // over stored user data.
        if (contacts.name.isEmpty()) contacts.name = UserInfoStorage.clientName
        if (contacts.phone.isEmpty()) contacts.phone = UserCredentialsStorage.clientPhone
        if (contacts.email.isEmpty()) contacts.email = UserInfoStorage.clientEmail
        viewState.showLoginForm(!UserCredentialsStorage.isAuthorized())
        viewState.setContacts(contacts, CheckoutData.recipient, CheckoutData.isCallback, CheckoutData.isUserRecipient)
        viewState.showRecipientForm(!CheckoutData.isUserRecipient)
    }

    fun notifyUserIsRecipientChanged(isUserRecipient: Boolean) {
        CheckoutData.isUserRecipient = isUserRecipient
        viewState.showRecipientForm(!isUserRecipient)
    }

    /**
     * Stores the contacts once every shown field is valid. A pick-up order has its point already
     * and goes on to the payment; any other order chooses its city next. A cart holding corporate
     * prices is told first when the user's account cannot have them.
     */
    fun notifyNextButtonClicked(
        name: String,
        phone: String,
        isCallback: Boolean,
        recipientName: String,
        recipientPhone: String,
    ) {
        // Email is not part of the form; it is carried over from CheckoutData.contacts.
        val contacts = CreateOrderRequest.Contacts(CheckoutData.contacts.email, name.trim(), phone.toPhoneString())
        val recipient = if (CheckoutData.isUserRecipient) {
            // When the user receives the order, the recipient repeats the user's fields, so the
            // hidden recipient fields are ignored and the recipient checks repeat the user's.
            CreateOrderRequest.Delivery.Recipient(contacts.email, contacts.name, contacts.phone)
        } else {
            CreateOrderRequest.Delivery.Recipient(name = recipientName.trim(), phone = recipientPhone.toPhoneString())
        }
        val isNameValid = contacts.name.isNotEmpty()
        val isPhoneValid = contacts.phone.validatePhone()
        val isRecipientNameValid = recipient.name.isNotEmpty()
        val isRecipientPhoneValid = recipient.phone.validatePhone()
        // Example: a user who is also the recipient, with an empty name and a valid phone, gives
        // (false, true, false, true).
        viewState.showFieldErrors(isNameValid, isPhoneValid, isRecipientNameValid, isRecipientPhoneValid)
        // Nothing is stored unless all four checks pass.
        if (!(isNameValid && isPhoneValid && isRecipientNameValid && isRecipientPhoneValid)) return

        // CheckoutData is written before routing, so a failed corporate check below still leaves
        // the contacts saved.
        CheckoutData.contacts = contacts
        CheckoutData.recipient = recipient
        CheckoutData.isCallback = isCallback
        analyticsManager.logEvent(AnalyticsManager.Event.ADD_CONTACT_INFO)
        if (isCallback) analyticsManager.logEvent(AnalyticsManager.Event.CALLBACK_SWITCH_ON)

        // Pick-up skips the corporate check.
        if (CheckoutData.isPickUp) {
            viewState.openPaymentMethod()
            return
        }
        viewState.showProgress()
        launchIOCoroutine(
            { repository.isHasCorporate() },
            { hasCorporate ->
                viewState.hideProgress()
                // The message does not stop the flow: the city list opens either way, and staff
                // accounts see no message.
                if (hasCorporate && !UserInfoStorage.clientIsStaff) {
                    viewState.showMessage(R.string.corporate_price_is_not_available, false)
                }
                viewState.openCitiesList()
            },
            {
                // On failure the user stays on this step.
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            },
        )
    }
}
