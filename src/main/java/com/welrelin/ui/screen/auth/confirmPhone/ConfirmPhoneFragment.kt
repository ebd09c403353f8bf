/*
 * Code entry screen. It shows the phone from the navigation arguments formatted, and a full pin
 * field sends the phone and code to the presenter, which answers with the error line, a progress
 * dialog or a snackbar. The resend link opens a sheet whose clicks return through resendCallback,
 * either to request a new code or to go back. On success the screen moves on in the onboarding
 * graph or closes the activity with a result.
 */
package com.welrelin.ui.screen.auth.confirmPhone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentConfirmPhoneBinding
import com.welrelin.ui.screen.auth.ResendSmsBottomSheetDialog
import com.welrelin.ui.screen.auth.utils.ResendBottomSheetCallback
import com.welrelin.util.extensions.getFormatPhone
import com.welrelin.util.extensions.hideKyboard
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.poovam.pinedittextfield.PinField
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * Second sign-in step: the SMS code sent to the phone. Used by sign-in, registration and the
 * welcome-bonus onboarding.
 */
class ConfirmPhoneFragment : MvpAppCompatFragment(R.layout.fragment_confirm_phone), ConfirmPhoneView {

    @InjectPresenter
    lateinit var presenter: ConfirmPhonePresenter

    @ProvidePresenter
    fun providePresenter(): ConfirmPhonePresenter = get()

    private val binding by viewBinding(FragmentConfirmPhoneBinding::bind)

    private val phone: String
        get() = ConfirmPhoneFragmentArgs.fromBundle(requireArguments()).phone

    /**
     * Unlike phone, this does not require arguments; it is false when there are none or the key is
     * missing.
     */
    private val isWelcomeBonusAvailable: Boolean
        get() = arguments?.getBoolean("isWelcomeBonusAvailable") ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        // A sheet restored with this screen takes this screen's callback, not the saved one.
        childFragmentManager.addFragmentOnAttachListener { _, sheet ->
            if (sheet is ResendSmsBottomSheetDialog) sheet.arguments?.putParcelable(ResendSmsBottomSheetDialog.ARG_RESEND_SMS_BOTTOM_SHEET_CALLBACK, resendCallback)
        }
        // super.onCreate restores the child fragments, so the attach listener must already be
        // registered or a restored sheet would be missed.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        phoneTextView.text = phone.getFormatPhone()
        // The error line starts hidden on each view creation; verifySmsCode also hides it before
        // each request.
        visibleVerifyError(false)
        // The request fires as soon as the field is full, with no button to press.
        codeSquarePinField.onTextCompleteListener = PinField.OnTextCompleteListener { code ->
            presenter.verifySmsCode(phone, code)
            true
        }
        resubmitTextView.setOnClickListener {
            // The callback travels in the sheet's arguments; if the sheet is restored later, the
            // attach listener in onCreate puts the current one back.
            ResendSmsBottomSheetDialog.newInstance(resendCallback)
                .show(childFragmentManager, ResendSmsBottomSheetDialog.RESEND_SMS_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG)
        }
    }

    /**
     * It calls this fragment's presenter and nav controller, which is why a restored sheet gets
     * the live instance instead of one rebuilt from saved state.
     */
    private val resendCallback = object : ResendBottomSheetCallback {
        override fun onItemClick(id: Int) {
            when (id) {
                // A resend reuses the phone from this screen's arguments.
                R.id.resendTextView -> presenter.resendSmsCode(phone)
                // Back to the screen where the phone was typed.
                R.id.changeTextView -> findNavController().popBackStack()
            }
        }

        // Kept in the sheet's arguments within this process only, so nothing is written.
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    override fun visibleVerifyError(visible: Boolean) {
        binding.errorVerifyMessageTextView.visible(visible)
    }

    /**
     * In the onboarding the bonus result is shown next; elsewhere the sign-in activity returns OK
     * and whether the welcome bonus is available to its caller.
     */
    override fun showLoginSuccess() {
        // Hidden before either branch, since both leave this screen.
        requireActivity().hideKyboard()
        if (findNavController().graph.id == R.id.nav_graph_onboarding) {
            findNavController().navigate(R.id.bonusesRequestResultFragment)
        } else {
            requireActivity().run {
                // The extra passes on the isWelcomeBonusAvailable argument as given, or false when
                // it is absent.
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(BaseActivity.RESULT_BONUSES_AVAILABLE, isWelcomeBonusAvailable)
                )
                finish()
            }
        }
    }

    /**
     * The presenter calls this only for failures that are not API errors; an API error shows the
     * inline error line instead.
     */
    override fun showError() = showMessage(R.string.error_try_again_later, true)

    /**
     * Assumes a BaseActivity host; any other activity type throws on the cast.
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
