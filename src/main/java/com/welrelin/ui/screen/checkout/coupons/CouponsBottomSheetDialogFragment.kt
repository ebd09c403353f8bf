/*
 * Full-screen bottom sheet where the user picks a coupon or types a promo code. Its Moxy presenter
 * comes from Koin, built with the callback stored in the fragment arguments. The presenter drives
 * the sheet through the CouponsView methods: it hands over the adapter, switches between the list
 * and the empty layout, shows and hides progress, and dismisses the sheet. Button taps are passed
 * to the presenter, and a keyboard listener shows the apply button while the keyboard is open and
 * hides it when it closes.
 */
package com.welrelin.ui.screen.checkout.coupons

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.DialogFragmentCouponsBinding
import com.welrelin.ui.fragment.BaseFullScreenBottomSheetDialogFragment
import com.welrelin.util.extensions.hideKeyBoard
import com.welrelin.util.extensions.show
import com.welrelin.util.ui.AnimationUtils

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class CouponsBottomSheetDialogFragment :
    BaseFullScreenBottomSheetDialogFragment(), CouponsView {
    companion object {
        const val COUPON_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG =
            "COUPON_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG"
        const val ARG_COUPON_BOTTOM_SHEET_CALLBACK: String = "ARG_PRODUCT_INFO_CALLBACK"

        /**
         * The callback is read back with getParcelable, so it has to be Parcelable to survive in
         * the Bundle.
         */
        fun newInstance(
            couponBottomSheetCallback: CouponBottomSheetCallback,
        ) =
            CouponsBottomSheetDialogFragment().apply {
                // The callback is stored in the arguments, and the host puts its own there again
                // when the sheet is recreated; it is read back through couponBottomSheetCallback.
                arguments = bundleOf(
                    ARG_COUPON_BOTTOM_SHEET_CALLBACK to couponBottomSheetCallback,
                )
            }
    }

    @InjectPresenter
    lateinit var couponsPresenter: CouponsPresenter

    @ProvidePresenter
    fun provideCouponsPresenter(): CouponsPresenter = getKoinScope().get {
        parametersOf(couponBottomSheetCallback)
    }

    override fun getLayoutResId(): Int = R.layout.dialog_fragment_coupons

    private val binding by viewBinding(DialogFragmentCouponsBinding::bind)

    /**
     * Close only dismisses the sheet; unlike the done button, it does not go through the
     * presenter.
     */
    private val closeClickListener: View.OnClickListener = View.OnClickListener {
        dismiss()
    }

    private val keyboardVisibilityListener: KeyboardVisibilityEventListener =
        KeyboardVisibilityEventListener { isOpen ->
            binding.apply {
                if (isOpen) {
                    AnimationUtils.showApplyButton(promoCodeTextInputLayout, applyPromoMaterialButton)
                } else {
                    AnimationUtils.hideApplyButton(promoCodeTextInputLayout, applyPromoMaterialButton)
                }
            }
        }

    /**
     * Read from the arguments on every access; the !! throws if the sheet was created without this
     * argument.
     */
    private val couponBottomSheetCallback: CouponBottomSheetCallback
        get() = arguments?.getParcelable(ARG_COUPON_BOTTOM_SHEET_CALLBACK)!!

    override fun dismissDialog() {
        dismiss()
    }

    /**
     * Uses the host activity's progress dialog, so the host must be a BaseActivity or the cast
     * throws.
     */
    override fun hideProgress() {
        (requireActivity() as BaseActivity).progressDialog.dismiss()
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).progressDialog.show()
    }

    override fun setAdapter(couponsAdapter: CouponsAdapter) {
        binding.availableCouponsRecyclerView.adapter = couponsAdapter
    }

    override fun showEmptyListLayout() {
        binding.apply {
            emptyCouponListLinearLayout.show()
            // INVISIBLE rather than GONE keeps the hidden view's space in the layout, here and in
            // hideEmptyListLayout.
            availableCouponsRecyclerView.visibility = View.INVISIBLE
        }
    }

    override fun hideEmptyListLayout() {
        binding.apply {
            emptyCouponListLinearLayout.visibility = View.INVISIBLE
            availableCouponsRecyclerView.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            super.onViewCreated(view, savedInstanceState)

            closeDialogImageButton.setOnClickListener(closeClickListener)

            doneImageButton.setOnClickListener {
                couponsPresenter.notifyDoneButtonClicked()
            }

            applyPromoMaterialButton.setOnClickListener {
                // The keyboard is hidden first. The code is then trimmed, so " ABC " reaches the
                // presenter as "ABC".
                promoCodeTextInputEditText.hideKeyBoard()
                couponsPresenter.notifyApplyButtonClicked(
                    promoCodeTextInputEditText.text.toString().trim()
                )
            }

            // Change animations are turned off so rows refreshed by notifyItemChanged when the
            // selection moves are redrawn in place, without the default crossfade. The cast
            // expects the animator to be a SimpleItemAnimator.
            availableCouponsRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

            // Registered with viewLifecycleOwner, so the listener is tied to the lifecycle of this
            // view rather than that of the fragment.
            KeyboardVisibilityEvent.setEventListener(
                requireActivity(),
                viewLifecycleOwner,
                keyboardVisibilityListener
            )
        }
    }
}
