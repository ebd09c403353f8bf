/*
 * Registration form screen that collects a phone number and a name and forwards them to a
 * presenter. Its "field" argument pre-fills either the e-mail or the phone field. A single text
 * watcher on four inputs recomputes whether submit is enabled after every edit, and submit sends
 * the normalized values to the presenter. The presenter answers through the view callbacks:
 * progress, snackbar messages, navigation to phone confirmation or an error screen, or finishing
 * the host activity with RESULT_OK. Moxy injects the presenter, which is obtained from the
 * fragment's Koin scope.
 */
package com.welrelin.ui.screen.auth.registration

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentRegistrationBinding
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.util.extensions.addMaskedChangedListenerWithCustomWatcher
import com.welrelin.util.extensions.changeEnabledIfRequired
import com.welrelin.util.extensions.checkZeroPhoneMask
import com.welrelin.util.extensions.disable
import com.welrelin.util.extensions.editText
import com.welrelin.util.extensions.hideKyboard
import com.welrelin.util.extensions.isValidEmail
import com.welrelin.util.extensions.isValidPhone
import com.welrelin.util.extensions.text
import com.welrelin.util.extensions.toPhoneString
import com.welrelin.util.ui.BaseSnackBar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoinScope

class RegistrationFragment : BaseFragment(), RegistrationView {
    private val binding by viewBinding(FragmentRegistrationBinding::bind)

    /**
     * Read from arguments on every access; missing arguments or key give an empty string.
     */
    private val fieldValue: String
        get() = arguments?.getString("field") ?: ""
    /**
     * Only forwarded unchanged in the navigation bundles of showNextStep; defaults to false.
     */
    private val isWelcomeBonusAvailable: Boolean
        get() = arguments?.getBoolean("isWelcomeBonusAvailable") ?: false

    override fun getLayoutResId() = R.layout.fragment_registration

    @InjectPresenter
    lateinit var registrationPresenter: RegistrationPresenter

    @ProvidePresenter
    fun provideRegistrationPresenter(): RegistrationPresenter = getKoinScope().get()

    private val userDataTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // After any edit in any of the four fields, the phone mask is checked first, then the
        // button state is recomputed from the current texts.
        override fun afterTextChanged(s: Editable?) {
            with(binding) {
                userPhoneTitledEditText.editText.checkZeroPhoneMask()
                updateSubmitButton()
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            // An e-mail goes to the e-mail field, anything else is treated as a phone number
            (if (fieldValue.isValidEmail()) userEmailTitledEditText else userPhoneTitledEditText)
                .editText.setText(fieldValue)

            // The phone field goes through the masked listener wrapping the shared watcher; the
            // other fields attach it directly.
            userPhoneTitledEditText.editText.addMaskedChangedListenerWithCustomWatcher(userDataTextWatcher)

            // Pre-filling above runs before these listeners are attached, so it does not trigger
            // updateSubmitButton and the button stays disabled until an edit.
            userEmailTitledEditText.editText.addTextChangedListener(userDataTextWatcher)
            userNameTitledEditText.editText.addTextChangedListener(userDataTextWatcher)
            userPasswordTitledEditText.editText.addTextChangedListener(userDataTextWatcher)

            userNameTitledEditText.editText.requestFocus()

            // Only an explicit true "fastBuy" extra on the host activity's intent relabels the
            // button; a missing extra keeps the layout's label.
            if (requireActivity().intent.extras?.getBoolean("fastBuy") == true)
                registrationMaterialButton.text = getString(R.string.next_step)

            with(registrationMaterialButton) {
                // Starts disabled; updateSubmitButton enables it once the inputs pass.
                disable()
                setOnClickListener(submitClickListener)
            }

            userPhoneTitledEditText.isEndIconVisible(false)
            userEmailTitledEditText.isEndIconVisible(false)
        }
    }

    /**
     * Requires the host activity to be a BaseActivity; the cast throws otherwise.
     */
    override fun showProgress() = (requireActivity() as BaseActivity).showProgressDialog()
    override fun hideProgress() = (requireActivity() as BaseActivity).dismissProgressDialog()

    /**
     * isError is not used, so errors and notices show the same snackbar.
     */
    override fun showMessage(message: String, isError: Boolean) {
        BaseSnackBar.make(binding.rootView, message, 0).show()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        BaseSnackBar.make(binding.rootView, id, 0).show()
    }

    /**
     * An empty provider does nothing. On the authorization or onboarding graph any provider leads
     * to phone confirmation; on the reg_wophone graph only provider "phone" does, so e.g. "email"
     * stays here; other graphs do nothing.
     */
    override fun showNextStep(phoneNumber: String, provider: String) {
        if (provider.isNotEmpty()) {
            val graphId = NavHostFragment.findNavController(this).graph.id
            try {
                when (graphId) {
                    R.id.nav_graph_authorization, R.id.nav_graph_onboarding -> findNavController().navigate(
                        R.id.action_registrationFragment_to_confirmPhoneFragment,
                        bundleOf("phone" to phoneNumber, "isWelcomeBonusAvailable" to isWelcomeBonusAvailable)
                    )
                    R.id.nav_graph_reg_wophone -> if (provider == "phone") findNavController().navigate(
                        R.id.action_registrationWOEmailFragment_to_confirmPhoneFragment22,
                        bundleOf("phone" to phoneNumber, "isWelcomeBonusAvailable" to isWelcomeBonusAvailable)
                    )
                }
            } catch (ex: java.lang.IllegalArgumentException) {
                // navigate throws IllegalArgumentException when the action is not reachable from
                // the current destination; it is only printed so the screen does not crash.
                ex.printStackTrace()
            }
        }
    }

    override fun showLoginSuccess() {
        // Keyboard is hidden before the activity finishes, and the caller receives RESULT_OK.
        requireActivity().hideKyboard()
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    override fun showError() = findNavController().navigate(R.id.action_registrationFragment_to_bonusesErrorResultFragment)

    private val submitClickListener = View.OnClickListener {
        // Phone is trimmed, passed through toPhoneString and stripped of "+"; name is only
        // trimmed. E-mail and password are not sent.
        registrationPresenter.sendRegistrationData(
            phone = binding.userPhoneTitledEditText.text.trim().toString().toPhoneString().replace("+", ""),
            name = binding.userNameTitledEditText.text.trim().toString())
    }

    /**
     * Enabled only when the trimmed phone, after toPhoneString, is a valid phone and the trimmed
     * name is non-empty; e-mail and password edits trigger this check but do not affect it.
     */
    private fun updateSubmitButton() {
        with(binding) {
            registrationMaterialButton.changeEnabledIfRequired(
                userPhoneTitledEditText.text.trim().toString().toPhoneString().isValidPhone() &&
                        userNameTitledEditText.text.trim().toString().isNotEmpty())
        }
    }
}
