/*
 * Builds a one-field e-mail form in code, filled in with the stored address. Saving checks the
 * format locally, hides the keyboard and passes the address to the presenter. On success, the
 * fragment sets a fragment result holding the address and goes back one screen. Errors appear as
 * snackbars, and a format error appears on the field itself.
 */
package com.welrelin.ui.screen.profile.editProfile.editEmailProfile

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.ui.screen.auth.extensions.formButton
import com.welrelin.ui.screen.auth.extensions.formField
import com.welrelin.ui.screen.auth.extensions.formLayout
import com.welrelin.ui.screen.auth.extensions.formTitle
import com.welrelin.ui.screen.profile.editProfile.EditProfileFragment
import com.welrelin.util.extensions.hideKeyBoard
import com.welrelin.util.extensions.isValidEmail
import com.welrelin.util.extensions.onTextChanged
import com.welrelin.util.ui.BaseSnackBar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * Changing the profile's e-mail; the new one goes back to the profile screen as a fragment result.
 */
class EditEmailProfileFragment : MvpAppCompatFragment(), EditEmailProfileView {

    @InjectPresenter
    lateinit var presenter: EditEmailProfilePresenter

    @ProvidePresenter
    fun providePresenter(): EditEmailProfilePresenter = get()

    /**
     * Set in onCreateView. The email getter reads it, so neither may be used before the view
     * exists.
     */
    private lateinit var emailField: TextInputLayout

    private val email: String
        get() = emailField.editText?.text.toString().trim()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        emailField = context.formField(
            R.string.auth_login_email_hint,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        )
        emailField.editText?.setText(UserInfoStorage.clientEmail)
        // Typing clears the error, so an error stays visible only until the next edit.
        emailField.editText?.onTextChanged { emailField.error = null }
        return context.formLayout(
            context.formTitle(R.string.account_edit_email_title),
            emailField,
            context.formButton(R.string.account_save).apply { setOnClickListener { onSaveClick() } }
        )
    }

    private fun onSaveClick() {
        // An invalid address stops here, and no request is sent.
        if (!email.isValidEmail()) {
            emailField.error = getString(R.string.auth_error_wrong_email)
            return
        }
        view?.hideKeyBoard()
        presenter.editEmail(email)
    }

    override fun handleSuccessResult() {
        // The profile screen must listen on this exact key. The value is read from the field again
        // at this point.
        setFragmentResult(
            "PROFILE_NEW_EMAIL_REQUEST_KEY",
            bundleOf(EditProfileFragment.ARG_NEW_EMAIL to email)
        )
        // Goes back one screen, to where the form was opened from.
        findNavController().popBackStack()
    }

    /**
     * Only works when the host is a BaseActivity.
     */
    override fun showProgress() = (requireActivity() as BaseActivity).showProgressDialog()

    override fun hideProgress() = (requireActivity() as BaseActivity).dismissProgressDialog()

    override fun showMessage(id: Int, isError: Boolean) {
        BaseSnackBar.make(requireView(), id, 0).show()
    }

    /**
     * Used for the server's own error text.
     */
    override fun showMessage(message: String, isError: Boolean) {
        BaseSnackBar.make(requireView(), message, 0).show()
    }
}
