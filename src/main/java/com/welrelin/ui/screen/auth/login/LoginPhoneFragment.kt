/*
 * Builds the phone sign-in form in code, masks and checks the number, and sends it to
 * LoginPresenter. With it goes whether the host activity wants the welcome bonus checked.
 * onCreateView creates the field. onViewCreated then adds the mask watcher and the error-clearing
 * listener, and may prefill the field from the activity intent. The presenter answers through
 * showProgress, hideProgress, showNextStep and showMessage. showNextStep chooses between the SMS
 * code screen and registration.
 */
package com.welrelin.ui.screen.auth.login

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.ui.screen.auth.AuthorizationActivity
import com.welrelin.ui.screen.auth.extensions.formButton
import com.welrelin.ui.screen.auth.extensions.formField
import com.welrelin.ui.screen.auth.extensions.formLayout
import com.welrelin.ui.screen.auth.extensions.formTextButton
import com.welrelin.ui.screen.auth.extensions.formTitle
import com.welrelin.util.extensions.addMaskedChangedListenerWithCustomWatcher
import com.welrelin.util.extensions.checkZeroPhoneMask
import com.welrelin.util.extensions.hideKeyBoard
import com.welrelin.util.extensions.isValidPhone
import com.welrelin.util.extensions.onTextChanged
import com.welrelin.util.extensions.toPhoneString
import com.welrelin.util.ui.BaseSnackBar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * Start of the phone sign-in: the phone is sent, and the server's answer leads to the SMS code
 * screen for a known phone or to registration for a new one.
 */
class LoginPhoneFragment : MvpAppCompatFragment(), LoginView {

    /**
     * Moxy sets this with the instance from providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: LoginPresenter

    @ProvidePresenter
    fun providePresenter(): LoginPresenter = get()

    /**
     * Set in onCreateView; onViewCreated, phoneWatcher and the phone getter all rely on that
     * having run first.
     */
    private lateinit var phoneField: TextInputLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        phoneField = context.formField(R.string.auth_login_phone_hint, InputType.TYPE_CLASS_PHONE)
        return context.formLayout(
            context.formTitle(R.string.auth_login_phone_title),
            phoneField,
            context.formButton(R.string.continue_txt).apply { setOnClickListener { onContinueClick() } },
            context.formTextButton(R.string.auth_registration).apply {
                setOnClickListener {
                    // The registration link hands on the normalised phone unchecked, so an
                    // incomplete number can reach registration.
                    findNavController().navigate(
                        LoginPhoneFragmentDirections.actionLoginPhoneFragmentToRegistrationFragment(phone)
                    )
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the layout from formField has an EditText; if it had none, the !! would throw
        // here.
        val editText = phoneField.editText!!
        // phoneWatcher is declared below but is a property initialised at construction, so it
        // already exists when this runs.
        editText.addMaskedChangedListenerWithCustomWatcher(phoneWatcher)
        // Any edit clears the error shown by onContinueClick.
        editText.onTextChanged { phoneField.error = null }
        // A phone handed to the sign-in request starts the field.
        requireActivity().intent.getStringExtra("phone")?.let { editText.setText(it) }
    }

    /**
     * Only afterTextChanged acts: after every change, masked or typed, it runs checkZeroPhoneMask
     * on the field.
     */
    private val phoneWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            phoneField.editText?.checkZeroPhoneMask()
        }
    }

    /**
     * The phone as the server takes it: digits only, with the country code.
     */
    private val phone: String
        get() = phoneField.editText?.text.toString().trim().toPhoneString().replace("+", "")

    /**
     * The format is checked locally, so an invalid number sends no request and shows no progress.
     */
    private fun onContinueClick() {
        if (!phone.isValidPhone()) {
            phoneField.error = getString(R.string.auth_error_wrong_phone)
            return
        }
        view?.hideKeyBoard()
        // Only an AuthorizationActivity host can ask for the bonus check. Any other host gives
        // false, and the presenter then skips the bonus request.
        presenter.login(phone, (activity as? AuthorizationActivity)?.needCheckWelcomeBonus ?: false)
    }

    /**
     * A phone that signs in by phone gets the SMS code screen; any other answer means the phone is
     * not registered yet.
     */
    override fun showNextStep(identity: String, provider: String, isWelcomeBonusAvailable: Boolean) {
        // Both routes pass on isWelcomeBonusAvailable unchanged, and identity is whatever the
        // presenter chose to send.
        findNavController().navigate(
            if (provider == LoginPresenter.PROVIDER_PHONE)
                LoginPhoneFragmentDirections.actionLoginPhoneFragmentToConfirmPhoneFragment(identity, isWelcomeBonusAvailable)
            else
                LoginPhoneFragmentDirections.actionLoginPhoneFragmentToRegistrationFragment(identity, isWelcomeBonusAvailable)
        )
    }

    /**
     * The host activity must be a BaseActivity, or this cast throws.
     */
    override fun showProgress() = (requireActivity() as BaseActivity).showProgressDialog()

    override fun hideProgress() = (requireActivity() as BaseActivity).dismissProgressDialog()

    /**
     * isError is not used, so errors and plain messages look the same.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        BaseSnackBar.make(requireView(), id, 0).show()
    }

    override fun showMessage(message: String, isError: Boolean) {
        BaseSnackBar.make(requireView(), message, 0).show()
    }
}
