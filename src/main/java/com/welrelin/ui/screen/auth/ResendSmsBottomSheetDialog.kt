/*
 * Shows a bottom sheet with two text actions. Clicking either one sends the clicked view's id to a
 * callback taken from the fragment arguments, then dismisses the sheet. newInstance puts that
 * callback in place, and the sheet container is made transparent once shown so only the inflated
 * layout's look is visible.
 */
package com.welrelin.ui.screen.auth

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.databinding.FragmentResendSmsBottomSheetDialogBinding
import com.welrelin.ui.screen.auth.utils.ResendBottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ResendSmsBottomSheetDialog: BottomSheetDialogFragment() {
    private val binding by viewBinding(FragmentResendSmsBottomSheetDialogBinding::bind)

    /**
     * Re-read from the arguments on every access; the !! throws if the sheet was not built through
     * newInstance.
     */
    private val callback: ResendBottomSheetCallback
        get() = arguments?.getParcelable<ResendBottomSheetCallback>(ARG_RESEND_SMS_BOTTOM_SHEET_CALLBACK)!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This runs in the show listener because the sheet container is looked up only once the
        // dialog is showing, after onCreateDialog returns.
        dialog.setOnShowListener {
            (dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                .setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_resend_sms_bottom_sheet_dialog, container, false)

    /**
     * The binding binds to the view inflated in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        resendTextView.setOnClickListener(clickListener)
        changeTextView.setOnClickListener(clickListener)
    }

    /**
     * One listener serves both actions, so the receiver tells them apart by view id; a null view
     * reports 0. The callback runs before dismiss.
     */
    private val clickListener = View.OnClickListener { view ->
        callback.onItemClick(view?.id ?: 0)
        dismiss()
    }

    companion object {
        /**
         * Tag under which the sheet can be found in the fragment manager.
         */
        const val RESEND_SMS_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG = "RESEND_SMS_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG"
        const val ARG_RESEND_SMS_BOTTOM_SHEET_CALLBACK = "RESEND_SMS_BOTTOM_SHEET_CALLBACK"

        fun newInstance(resendBottomSheetCallback: ResendBottomSheetCallback) =
            ResendSmsBottomSheetDialog()
                .apply {
                    // The callback must be Parcelable to go in the bundle; when the sheet is
                    // recreated, its host puts its own callback there again.
                    arguments = bundleOf(ARG_RESEND_SMS_BOTTOM_SHEET_CALLBACK to resendBottomSheetCallback)
                }
    }
}
