/*
 * Builds the e-mail sign-in form in code and passes a valid address to LoginPresenter, which
 * answers through the LoginView methods below. onCreateView assembles the title, the field,
 * Continue and the registration link. Continue checks the address locally, hides the keyboard and
 * calls presenter.login. The presenter then calls showProgress, hideProgress, and either
 * showNextStep or showMessage. showNextStep picks the next screen from the provider the server
 * named. The registration link skips the server and hands on whatever text is typed, checked or
 * not.
 */
package com.welrelin.ui.screen.auth.login

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.ui.screen.auth.extensions.formButton
import com.welrelin.ui.screen.auth.extensions.formField
import com.welrelin.ui.screen.auth.extensions.formLayout
import com.welrelin.ui.screen.auth.extensions.formTextButton
import com.welrelin.ui.screen.auth.extensions.formTitle
import com.welrelin.util.extensions.hideKeyBoard
import com.welrelin.util.extensions.isValidEmail
import com.welrelin.util.extensions.onTextChanged
import com.welrelin.util.ui.BaseSnackBar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * Start of the e-mail sign-in: a known e-mail goes on to its password, a new one to registration.
 */
class LoginEmailFragment : MvpAppCompatFragment(), LoginView {

    /**
     * Moxy sets this field with the instance returned by providePresenter, so it must not be read
     * before Moxy's delegate has attached the fragment.
     */
    @InjectPresenter
    lateinit var presenter: LoginPresenter

    @ProvidePresenter
    fun providePresenter(): LoginPresenter = get()

    private lateinit var emailField: TextInputLayout

    /**
     * Read anew on each access, so it always reflects the current text with surrounding spaces
     * removed.
     */
    private val email: String
        get() = emailField.editText?.text.toString().trim()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The e-mail input type only shapes the keyboard; the real check is isValidEmail in
        // onContinueClick.
        emailField = context.formField(
            R.string.auth_login_email_hint,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        )
        // Any edit clears the error, so the message set by onContinueClick lasts only until the
        // next keystroke.
        emailField.editText?.onTextChanged { emailField.error = null }
        return context.formLayout(
            context.formTitle(R.string.auth_login_email_title),
            emailField,
            context.formButton(R.string.continue_txt).apply { setOnClickListener { onContinueClick() } },
            context.formTextButton(R.string.auth_registration).apply {
                setOnClickListener {
                    // No validation here: the typed text, possibly empty, goes straight to the
                    // registration screen.
                    findNavController().navigate(
                        LoginEmailFragmentDirections.actionLoginEmailFragmentToRegistrationFragment(email)
                    )
                }
            }
        )
    }

    private fun onContinueClick() {
        // An invalid address never reaches the presenter, so no progress dialog or request starts
        // for it.
        if (!email.isValidEmail()) {
            emailField.error = getString(R.string.auth_error_wrong_email)
            return
        }
        view?.hideKeyBoard()
        // The welcome bonus belongs to phones, so it is not asked for here.
        presenter.login(email, false)
    }

    /**
     * A provider of PROVIDER_EMAIL opens the e-mail confirmation screen; any other value, an empty
     * one included, opens registration. On this screen login is called with false, so
     * isWelcomeBonusAvailable always arrives as false.
     */
    override fun showNextStep(identity: String, provider: String, isWelcomeBonusAvailable: Boolean) {
        findNavController().navigate(
            if (provider == LoginPresenter.PROVIDER_EMAIL)
                LoginEmailFragmentDirections.actionLoginEmailFragmentToConfirmEmailFragment(identity)
            else
                LoginEmailFragmentDirections.actionLoginEmailFragmentToRegistrationFragment(identity, isWelcomeBonusAvailable)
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
