/*
 * Shows the contact form for the buyer and, when someone else receives the order, for the
 * recipient, and hands its input to ContactInformationPresenter. The presenter fills the fields
 * through setContacts and decides whether the login and recipient blocks show; the fragment reads
 * the fields only when next is pressed. A sign-in started here ends by asking the presenter for
 * the contacts again. Navigation leads either to the city list or to the payment method.
 */
package com.welrelin.ui.screen.checkout.contact_information

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.checkout.CreateOrderRequest
import com.welrelin.databinding.FragmentContactInformationBinding
import com.welrelin.ui.customview.TitledEditText
import com.welrelin.util.extensions.maskPhoneNumber
import com.welrelin.util.extensions.requestAuth
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.Snackbar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class ContactInformationFragment : MvpAppCompatFragment(R.layout.fragment_contact_information), ContactInformationView {

    private val binding by viewBinding(FragmentContactInformationBinding::bind)

    @InjectPresenter
    lateinit var presenter: ContactInformationPresenter

    @ProvidePresenter
    fun providePresenter(): ContactInformationPresenter = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Only the two phone fields get the mask; both name fields take plain text.
            listOf(userPhoneTitledEditText, receiverPhoneTitledEditText).forEach { field ->
                val listener = field.getEditText().maskPhoneNumber
                field.getEditText().addTextChangedListener(listener)
                field.getEditText().onFocusChangeListener = listener
            }
            loginAppCompatButton.setOnClickListener {
                // The callback runs showContacts again, which fills empty fields from stored user
                // data and decides again whether the login block shows.
                requestAuth({ presenter.showContacts() })
            }
            // A toggle only flips the recipient block and CheckoutData.isUserRecipient; typed
            // values stay.
            userIsReceiverSwitchMaterial.setOnCheckedChangeListener { _, isChecked ->
                presenter.notifyUserIsRecipientChanged(isChecked)
            }
            nextApplicationMaterialButton.setOnClickListener {
                // Phones are passed as entered; the presenter converts them with toPhoneString
                // before checking them.
                presenter.notifyNextButtonClicked(
                    userNameTitledEditText.getText(),
                    userPhoneTitledEditText.getText(),
                    isCallbackRequiredSwitchMaterial.isChecked,
                    receiverNameTitledEditText.getText(),
                    receiverPhoneTitledEditText.getText(),
                )
            }
        }
    }

    /**
     * Setting a switch here calls its listener when the state changes, so the recipient switch
     * passes back to the presenter the value it already took from CheckoutData.
     */
    override fun setContacts(
        contacts: CreateOrderRequest.Contacts,
        recipient: CreateOrderRequest.Delivery.Recipient,
        isCallback: Boolean,
        isUserRecipient: Boolean
    ) = with(binding) {
        userNameTitledEditText.setText(contacts.name)
        userPhoneTitledEditText.setText(contacts.phone)
        receiverNameTitledEditText.setText(recipient.name)
        receiverPhoneTitledEditText.setText(recipient.phone)
        isCallbackRequiredSwitchMaterial.isChecked = isCallback
        userIsReceiverSwitchMaterial.isChecked = isUserRecipient
    }

    override fun showLoginForm(isVisible: Boolean) {
        binding.loginFormLinearLayout.visible(isVisible)
    }

    override fun showRecipientForm(isVisible: Boolean) {
        binding.receiverContactFormLinearLayout.visible(isVisible)
    }

    override fun showFieldErrors(
        isNameValid: Boolean,
        isPhoneValid: Boolean,
        isRecipientNameValid: Boolean,
        isRecipientPhoneValid: Boolean
    ) = with(binding) {
        markField(userNameTitledEditText, isNameValid)
        markField(userPhoneTitledEditText, isPhoneValid)
        markField(receiverNameTitledEditText, isRecipientNameValid)
        markField(receiverPhoneTitledEditText, isRecipientPhoneValid)
    }

    private fun markField(field: TitledEditText, isValid: Boolean) {
        // Every field gets the same required-field message, including a filled phone that fails
        // validation.
        if (isValid) field.hideError() else field.showError(R.string.error_this_field_is_required)
    }

    override fun openCitiesList() {
        findNavController().navigate(ContactInformationFragmentDirections.actionContactInformationFragmentToCitiesListFragment())
    }

    override fun openPaymentMethod() {
        findNavController().navigate(ContactInformationFragmentDirections.actionContactInformationFragmentToPaymentMethodFragment())
    }

    /**
     * The host activity must be a BaseActivity, or this cast throws.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        BaseSnackBar.make(binding.root, id, Snackbar.LENGTH_SHORT).show()
    }
}
