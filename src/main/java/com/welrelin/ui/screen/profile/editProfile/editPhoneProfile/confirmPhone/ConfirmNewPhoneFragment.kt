/*
 * Shows the phone being confirmed and a PIN field; once the code is complete, it goes with the
 * phone and the backToProduct flag to ConfirmNewPhonePresenter. The presenter answers through
 * ConfirmNewPhoneView: a refused code fills and shows the error text, and success pops back either
 * to the product card or to the profile, which receives the phone as a fragment result. Both
 * arguments are read from the fragment's arguments on each use.
 */
package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile.confirmPhone

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.poovam.pinedittextfield.PinField
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentConfirmAddPhoneBinding
import com.welrelin.ui.screen.profile.editProfile.EditProfileFragment
import com.welrelin.util.extensions.getFormatPhone
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * The SMS code that confirms the user's new phone.
 */
class ConfirmNewPhoneFragment : MvpAppCompatFragment(R.layout.fragment_confirm_add_phone), ConfirmNewPhoneView {

    /**
     * Bound by Moxy through providePresenter, which takes the instance from Koin.
     */
    @InjectPresenter
    lateinit var presenter: ConfirmNewPhonePresenter

    @ProvidePresenter
    fun providePresenter(): ConfirmNewPhonePresenter = get()

    /**
     * viewBinding binds the layout passed to the constructor; the binding is usable only while the
     * fragment's view exists.
     */
    private val binding by viewBinding(FragmentConfirmAddPhoneBinding::bind)

    /**
     * A missing "phone" argument becomes an empty string, and a missing backToProduct becomes
     * false.
     */
    private val phone: String
        get() = requireArguments().getString("phone").orEmpty()

    private val backToProduct: Boolean
        get() = requireArguments().getBoolean("backToProduct")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        addPhoneTextView.text = phone.getFormatPhone()
        // The error text starts hidden; the presenter shows it only after the server refuses a
        // code.
        visibleVerifyError(false)
        // Called when the PIN field reports its text complete, so each full code entered sends one
        // confirmation request.
        codeEditText.onTextCompleteListener = PinField.OnTextCompleteListener { code ->
            presenter.confirmPhone(phone, code, backToProduct)
            true
        }
    }

    override fun showEditPhoneError(message: String) {
        binding.errorTextView.text = message
    }

    override fun visibleVerifyError(visible: Boolean) = binding.errorTextView.visible(visible)

    /**
     * Back to the product card, whose quick order can now use the confirmed phone.
     */
    override fun showFastBuy() {
        // With inclusive false, productFragment itself stays on the back stack and becomes the
        // visible screen.
        findNavController().popBackStack(R.id.productFragment, false)
    }

    /**
     * The profile screen gets the new phone as a fragment result.
     */
    override fun showLoginSuccess() {
        // The result is set before popping, so the profile screen receives the phone under this
        // key once it is started again.
        setFragmentResult("PROFILE_NEW_PHONE_REQUEST_KEY", bundleOf(EditProfileFragment.ARG_NEW_PHONE to phone))
        findNavController().popBackStack(R.id.profileFragment, false)
    }

    override fun showProgress() = (requireActivity() as BaseActivity).showProgressDialog()

    override fun hideProgress() = (requireActivity() as BaseActivity).dismissProgressDialog()

    override fun showMessage(id: Int, isError: Boolean) {
        BaseSnackBar.make(binding.root, id, 0).show()
    }
}
