/*
 * A new-password form built from a layout. Saving checks the length, then checks that the repeated
 * entry matches, and only then calls the presenter. On success, the fragment sets a fragment
 * result with the password and goes back to the profile screen. All messages go through one alert
 * snackbar that is marked as an error or not.
 */
package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile.edit_password

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentEditProfileBinding
import com.welrelin.ui.customview.AlertSnackbar
import com.welrelin.ui.screen.profile.editProfile.EditProfileFragment
import com.welrelin.util.extensions.text
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * The new password, typed twice; the profile screen gets it as a fragment result.
 */
class EditPasswordFragment : MvpAppCompatFragment(R.layout.fragment_edit_profile), EditPasswordView {

    @InjectPresenter
    lateinit var presenter: EditPasswordPresenter

    @ProvidePresenter
    fun providePresenter(): EditPasswordPresenter = get()

    private val binding by viewBinding(FragmentEditProfileBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        saveMaterialButton.setOnClickListener {
            // Trimmed, so leading and trailing spaces do not count toward the length.
            val password = newPasswordTitledEditText.text.trim()
            // Length is checked before the match. For example, "abc" gets the short-password
            // error, and "abcdef" repeated as "abcdeg" gets the mismatch error.
            when {
                // The same minimum length as the check of the current password.
                password.length < MIN_PASSWORD_LENGTH ->
                    newPasswordTitledEditText.showError(R.string.account_error_short_password)
                repeatNewPasswordTitledEditText.text.trim() != password ->
                    repeatNewPasswordTitledEditText.showError(R.string.account_error_passwords_do_not_match)
                else -> presenter.editPassword(password)
            }
        }
    }

    override fun handleSuccessPasswordChanging() {
        setFragmentResult(
            "PROFILE_NEW_PASSWORD_REQUEST_KEY",
            bundleOf(EditProfileFragment.ARG_NEW_PASSWORD to binding.newPasswordTitledEditText.text.trim())
        )
        // Pops back to profileFragment without removing it, so this screen and the screens above
        // the profile screen all close.
        findNavController().popBackStack(R.id.profileFragment, false)
    }

    override fun showProgress() = (requireActivity() as BaseActivity).showProgressDialog()

    override fun hideProgress() = (requireActivity() as BaseActivity).dismissProgressDialog()

    /**
     * Resolves the id to text, so both overloads end in the same snackbar.
     */
    override fun showMessage(id: Int, isError: Boolean) = showMessage(getString(id), isError)

    override fun showMessage(message: String, isError: Boolean) {
        AlertSnackbar.make(requireActivity().findViewById<ViewGroup>(android.R.id.content), 0, isError, message, false)
            .show()
    }

    companion object {
        /**
         * The shortest new password accepted, counted after trimming.
         */
        private const val MIN_PASSWORD_LENGTH = 6
    }
}
