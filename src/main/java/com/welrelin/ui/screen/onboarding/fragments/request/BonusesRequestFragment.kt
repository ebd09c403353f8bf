/*
 * Builds the bonus request form in code from the shared form helpers and keeps the phone field for
 * later reads. Once the view exists, each edit clears the field's error and reruns the zero-mask
 * check. The request button validates the normalised phone on the device, hides the keyboard and
 * hands the phone to the presenter, which comes from Koin through Moxy. The presenter answers
 * through the BonusesRequestView callbacks, which navigate on, drive the activity's progress
 * dialog or show a snackbar. The progress callbacks assume the host is a BaseActivity.
 */
package com.welrelin.ui.screen.onboarding.fragments.request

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
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.ui.screen.auth.extensions.formButton
import com.welrelin.ui.screen.auth.extensions.formField
import com.welrelin.ui.screen.auth.extensions.formLayout
import com.welrelin.ui.screen.auth.extensions.formText
import com.welrelin.ui.screen.auth.extensions.formTextButton
import com.welrelin.ui.screen.auth.extensions.formTitle
import com.welrelin.ui.screen.auth.login.LoginPresenter
import com.welrelin.ui.screen.onboarding.OnBoardingActivity
import com.welrelin.util.extensions.addMaskedChangedListenerWithCustomWatcher
import com.welrelin.util.extensions.checkZeroPhoneMask
import com.welrelin.util.extensions.hideKeyBoard
import com.welrelin.util.extensions.isValidPhone
import com.welrelin.util.extensions.toPhoneString
import com.welrelin.util.ui.BaseSnackBar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * First onboarding screen: the welcome bonus for a phone. A known phone goes on to its SMS code, a
 * new one to registration; support is one tap away.
 */
class BonusesRequestFragment : MvpAppCompatFragment(), BonusesRequestView {

    @InjectPresenter
    lateinit var presenter: BonusesRequestPresenter

    /**
     * Moxy reaches this through the generated binder when it needs a new presenter; get() resolves
     * it from Koin, so the presenter's repository comes from the Koin module.
     */
    @ProvidePresenter
    fun providePresenter(): BonusesRequestPresenter = get()

    /**
     * Assigned in onCreateView; reading phone or setting an error before then throws, since the
     * property is lateinit.
     */
    private lateinit var phoneField: TextInputLayout

    /**
     * The phone as the server takes it: digits only, with the country code.
     */
    private val phone: String
        get() = phoneField.editText?.text.toString().trim().toPhoneString().replace("+", "")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // TYPE_CLASS_PHONE brings up the phone keypad for this field.
        phoneField = context.formField(R.string.auth_login_phone_hint, InputType.TYPE_CLASS_PHONE)
        return context.formLayout(
            context.formTitle(R.string.account_bonuses_request_title),
            context.formText().apply {
                // The bonus amount is read from SettingsStorage each time the view is created, so
                // it reflects the stored value at that moment.
                text = getString(R.string.account_bonuses_request_text, SettingsStorage.welcomeBonusValue)
            },
            phoneField,
            context.formButton(R.string.account_bonuses_request_get).apply { setOnClickListener { onRequestClick() } },
            context.formTextButton(R.string.support_title).apply {
                // The safe cast makes the button do nothing when the fragment is hosted by any
                // activity other than OnBoardingActivity.
                setOnClickListener { (activity as? OnBoardingActivity)?.showBonusesSupportPanel(true) }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneField.editText?.addMaskedChangedListenerWithCustomWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Any edit removes a shown validation error at once, so it does not linger while
                // the user corrects the number.
                phoneField.error = null
                phoneField.editText?.checkZeroPhoneMask()
            }
        })
    }

    private fun onRequestClick() {
        // phone is rebuilt from the field text on each read, so the value checked here and the one
        // sent below are produced the same way.
        if (!phone.isValidPhone()) {
            phoneField.error = getString(R.string.auth_error_wrong_phone)
            return
        }
        // With no view the keyboard step is skipped, and the request still goes out.
        view?.hideKeyBoard()
        presenter.requestBonuses(phone)
    }

    /**
     * A phone that signs in by phone gets its SMS code; any other answer means it is new.
     */
    override fun showNextStep(identity: String, provider: String) {
        findNavController().navigate(
            if (provider == LoginPresenter.PROVIDER_PHONE)
                BonusesRequestFragmentDirections.actionRequestBonusesToConfirmPhoneFragment(identity, true)
            else
                BonusesRequestFragmentDirections.actionRequestBonusesToRegistrationFragment(identity, true)
        )
    }

    /**
     * Throws ClassCastException when the host activity is not a BaseActivity; hideProgress has the
     * same precondition.
     */
    override fun showProgress() = (requireActivity() as BaseActivity).showProgressDialog()

    override fun hideProgress() = (requireActivity() as BaseActivity).dismissProgressDialog()

    override fun showMessage(id: Int, isError: Boolean) {
        BaseSnackBar.make(requireView(), id, 0).show()
    }

    override fun showMessage(message: String, isError: Boolean) {
        BaseSnackBar.make(requireView(), message, 0).show()
    }
}
