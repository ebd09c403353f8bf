/*
 * Shows the step where the user confirms the current password before changing it, or asks for a
 * reset email instead. Clicks go to CheckPasswordPresenter, and the presenter calls back through
 * the CheckPasswordView methods to show progress and messages and to navigate. The continue button
 * starts disabled, and a text watcher on the password field turns it on and off while the user
 * types.
 */
package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.common.data.AppConstants
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.databinding.FragmentEditPasswordBinding
import com.welrelin.ui.customview.AlertSnackbar
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.util.extensions.changeEnabledIfRequired
import com.welrelin.util.extensions.disable
import com.welrelin.util.extensions.editText
import com.welrelin.util.extensions.showBaseDialog
import com.welrelin.util.extensions.showKeyBoard
import com.welrelin.util.extensions.text

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoinScope

class CheckPasswordFragment : BaseFragment(), CheckPasswordView {

    /**
     * Set by CheckPasswordFragment$$PresentersBinder, which casts the instance returned by
     * provideEditPasswordPresenter.
     */
    @InjectPresenter
    lateinit var checkPasswordPresenter: CheckPasswordPresenter

    private val binding by viewBinding(FragmentEditPasswordBinding::bind)

    override fun getLayoutResId(): Int = R.layout.fragment_edit_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        continueMaterialButton.setOnClickListener {
            // Sends the field text untrimmed. The trim in the watcher only decides whether the
            // button is enabled.
            checkPasswordPresenter.notifyContinueButtonClicked(fieldCurrentPasswordTitledEditText.text)
        }
        // Starts disabled so an empty field cannot be submitted. The watcher added next enables it
        // again.
        continueMaterialButton.disable()
        fieldCurrentPasswordTitledEditText.editText.run {
            // The watcher is already set here, because property initializers run when the fragment
            // is constructed, before onViewCreated.
            addTextChangedListener(validationTextWatcher)
            requestFocus()
            showKeyBoard()
        }

        forgotPasswordMaterialButton.setOnClickListener {
            // UserInfoStorage.clientEmail is read once for the dialog text and again when the
            // positive button is pressed. Only that button triggers restorePassword.
            showBaseDialog(
                title = getString(R.string.dialog_title_reset_password),
                message = getString(R.string.dialog_text_reset_password, UserInfoStorage.clientEmail),
                positiveBtn = R.string.reestablish,
                successListener = {
                    checkPasswordPresenter.restorePassword(UserInfoStorage.clientEmail)
                },
            )
        }
    }

    // Enables the continue button once the trimmed password has at least 6 characters
    private val validationTextWatcher = object : TextWatcher {

        // Reads the field through binding rather than s. For example, "  abc  " trims to length 3,
        // and that is compared against AppConstants.PASSWORD_LENGTH.
        override fun afterTextChanged(s: Editable?) = with(binding) {
            continueMaterialButton.changeEnabledIfRequired(
                fieldCurrentPasswordTitledEditText.text.trim().length >= AppConstants.PASSWORD_LENGTH
            )
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * Casts the host to BaseActivity, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    /**
     * Resolved from the fragment's Koin scope. checkPasswordModule declares a factory, so each
     * resolution builds a new presenter.
     */
    @ProvidePresenter
    fun provideEditPasswordPresenter(): CheckPasswordPresenter =
        getKoinScope().get()

    override fun showMessage(id: Int, isError: Boolean) {
        // Attaches the snackbar to the activity's content root, so it covers the whole screen and
        // not just the fragment's view.
        val view = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        AlertSnackbar.make(view, 0, isError, getString(id), false).show()
    }

    override fun navigateToDestination(destination: NavDirections) {
        findNavController().navigate(destination)
    }
}
