/*
 * Gives Moxy fragments a shared non-cancelable progress dialog with a transparent background,
 * built once the view exists; subclasses pass their layout id to the constructor.
 */
package com.welrelin.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import com.welrelin.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import moxy.MvpAppCompatFragment

abstract class BaseFragmentViewBinding(
    @LayoutRes contentLayoutId: Int
) : MvpAppCompatFragment(contentLayoutId) {
    /**
     * Assigned in onViewCreated, so touching it earlier throws
     * UninitializedPropertyAccessException; callers show and hide it themselves.
     */
    lateinit var progressDialog: AlertDialog

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        progressDialog = MaterialAlertDialogBuilder(requireContext())
            .setView(R.layout.progress_dialog_layout)
            .setCancelable(false)
            .setBackground(
                ColorDrawable(
                    resources
                        .getColor(R.color.transparent, null)
                )
            )
            .create()
    }
}
