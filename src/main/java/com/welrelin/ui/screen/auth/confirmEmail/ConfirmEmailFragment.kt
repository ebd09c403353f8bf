/*
 * Screen for the password of an e-mail. It shows the e-mail from the navigation arguments and
 * sends it with the typed password to the presenter, which answers through the view methods. The
 * hosting BaseActivity's progress dialog covers each request, and snackbars carry messages. A
 * successful sign-in closes the activity with RESULT_OK.
 */
package com.welrelin.ui.screen.auth.confirmEmail

import android.app.Activity
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentConfirmEmailBinding
import com.welrelin.util.extensions.hideKyboard
import com.welrelin.util.extensions.text
import com.welrelin.util.ui.BaseSnackBar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * Second step of the e-mail sign-in: the password of the e-mail, or a reset link for it.
 */
class ConfirmEmailFragment : MvpAppCompatFragment(R.layout.fragment_confirm_email), ConfirmEmailView {

    @InjectPresenter
    lateinit var presenter: ConfirmEmailPresenter

    @ProvidePresenter
    fun providePresenter(): ConfirmEmailPresenter = get()

    private val binding by viewBinding(FragmentConfirmEmailBinding::bind)

    /**
     * Read from the arguments on each access, so the fragment must have its arguments set;
     * otherwise requireArguments throws.
     */
    private val email: String
        get() = ConfirmEmailFragmentArgs.fromBundle(requireArguments()).email

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        subtitleTextView.text = email
        loginMaterialButton.setOnClickListener {
            // The password is read at the moment of the tap, so each tap sends what is typed then.
            presenter.login(email, fieldPasswordTitledEditText.text)
        }
        repeatPasswordMaterialButton.setOnClickListener { presenter.restorePassword(email) }
    }

    override fun showPasswordError() {
        binding.fieldPasswordTitledEditText.showError(R.string.auth_error_wrong_password)
    }

    override fun showResetPasswordSuccess() {
        showMessage(R.string.auth_reset_password_sent, false)
    }

    override fun showLoginSuccess() {
        // The keyboard is hidden first; then RESULT_OK goes to the activity's caller, and the
        // activity finishes.
        requireActivity().run {
            hideKyboard()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The cast assumes the host activity is a BaseActivity; any other host throws
     * ClassCastException.
     */
    override fun showProgress() = (requireActivity() as BaseActivity).showProgressDialog()

    override fun hideProgress() = (requireActivity() as BaseActivity).dismissProgressDialog()

    override fun showMessage(id: Int, isError: Boolean) {
        BaseSnackBar.make(binding.root, id, 0).show()
    }

    override fun showMessage(message: String, isError: Boolean) {
        BaseSnackBar.make(binding.root, message, 0).show()
    }
}
