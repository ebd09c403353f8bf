/*
 * Shows a bottom sheet with a message and a confirm button, whose texts come from string resource
 * ids in the fragment arguments. newInstance packs both ids and a serializable callback into the
 * arguments bundle, so they come back with the fragment after it is recreated. onViewCreated reads
 * them back, and a tap on the button runs the callback and then dismisses the sheet. When the
 * dialog is shown, its sheet container is made transparent, so the layout's own background is what
 * appears.
 */
package com.welrelin.ui.customview.remove_confirm_dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.databinding.FragmentRemoveProductBottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet dialog
 * For remove confirming
 */
class RemoveConfirmBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Bound from the view inflated in onCreateView, and usable only while that view exists.
     */
    private val binding: FragmentRemoveProductBottomSheetDialogBinding by viewBinding()

    @StringRes
    private fun getDialogMessageId(): Int {
        return requireArguments().getInt(ARG_DIALOG_MESSAGE_ID)
    }

    @StringRes
    private fun getRemoveButtonTextId(): Int {
        return requireArguments().getInt(ARG_REMOVE_BUTTON_TEXT_ID)
    }

    fun getRemoveConfirmButtonCallback(): RemoveConfirmButtonCallback {
        // Throws if the arguments are missing or hold another type, because the cast assumes
        // newInstance created the fragment.
        return requireArguments().getSerializable(ARG_REMOVE_CONFIRM_BUTTON_CALLBACK) as RemoveConfirmButtonCallback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Runs each time the dialog is shown, after its views exist.
        dialog.setOnShowListener {
            makeSheetTransparent(dialog, it)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_remove_product_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 for a missing key, and setText with id 0 throws because no such
        // resource exists.
        binding.dialogMessageTextView.setText(getDialogMessageId())
        binding.approveRemovingMaterialButton.setText(getRemoveButtonTextId())

        binding.approveRemovingMaterialButton.setOnClickListener { handleApproveClick(this, it) }
    }

    companion object {
        const val REMOVE_PRODUCT_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG =
            "REMOVE_PRODUCT_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG"

        private const val ARG_DIALOG_MESSAGE_ID = "ARG_DIALOG_MESSAGE_ID"
        private const val ARG_REMOVE_BUTTON_TEXT_ID = "ARG_REMOVE_BUTTON_TEXT_ID"
        private const val ARG_REMOVE_CONFIRM_BUTTON_CALLBACK = "ARG_REMOVE_CONFIRM_BUTTON_CALLBACK"

        fun newInstance(
            @StringRes
            dialogMessageId: Int,
            @StringRes
            removeButtonTextId: Int,
            removeConfirmButtonCallback: RemoveConfirmButtonCallback,
        ): RemoveConfirmBottomSheetDialogFragment {
            val args = bundleOf(
                ARG_DIALOG_MESSAGE_ID to dialogMessageId,
                ARG_REMOVE_BUTTON_TEXT_ID to removeButtonTextId,
                ARG_REMOVE_CONFIRM_BUTTON_CALLBACK to removeConfirmButtonCallback
            )

            return RemoveConfirmBottomSheetDialogFragment().apply {
                arguments = args
            }
        }

        private fun makeSheetTransparent(dialog: Dialog, it: DialogInterface) {
            val bottomSheet = dialog
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The !! throws if the dialog has no view with this id.
            bottomSheet!!.setBackgroundResource(android.R.color.transparent)
        }

        private fun handleApproveClick(dialog: RemoveConfirmBottomSheetDialogFragment, it: View) {
            // The callback runs before the sheet is dismissed.
            dialog.getRemoveConfirmButtonCallback().onClick()
            dialog.dismiss()
        }
    }
}
