/*
 * Shows a custom bottom bar reporting success or failure, optionally about a promo code. The
 * companion's make inflates the alert_snackbar layout into the given parent, clears the default
 * background and sets the duration. show then binds that inflated view, wires the close button to
 * dismiss, and picks text, icon and gradient from isError and isPromo. Both content animation
 * callbacks are empty.
 */
package com.welrelin.ui.customview

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import com.welrelin.R
import com.welrelin.databinding.AlertSnackbarBinding
import com.welrelin.util.extensions.inflateChildView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

class AlertSnackbar private constructor(
    parent: ViewGroup,
    content: View,
    val isError: Boolean,
    val message: String,
    val isPromo: Boolean
) : BaseTransientBottomBar<AlertSnackbar>(parent, content, NoOpContentCallback) {
    companion object{
        @SuppressLint("RestrictedApi")
        fun make(
            parent: ViewGroup, duration: Int, isError: Boolean, promoCode: String, isPromo: Boolean = true
        ) : AlertSnackbar {
            val contentView = parent.inflateChildView(R.layout.alert_snackbar)
            // The promoCode argument becomes message, so when isPromo is false any plain text
            // passed here is shown verbatim.
            return AlertSnackbar(parent, contentView, isError, promoCode, isPromo).apply {
                view.background = null // Remove default background
                setDuration(duration)
            }
        }
    }

    override fun show() {
        super.show()

        // Binding happens on every show call after super.show(), so the listener, text and styling
        // are applied again each time it is shown.
        val binding = AlertSnackbarBinding.bind(view)
        view.setPadding(0, 0, 0, 0)

        val snackbar = this

        binding.dismissSnackbarImageImageButton.setOnClickListener {
            snackbar.dismiss()
        }

        if (isError) {
            // With isPromo the code is formatted into a string resource (the failure or success
            // one) as its argument; otherwise message is used as is.
            binding.snackbarMessageTextView.text = if (isPromo) {
                context.resources.getString(R.string.promo_code_not_applied, message)
            } else {
                message
            }
            binding.snackbarIconImageView.setImageResource(R.drawable.ic_error_24px)
            binding.infoHolderConstraintLayout.setBackgroundResource(R.drawable.alert_snackbar_failure_gradient)
        } else {
            binding.snackbarMessageTextView.text = if (isPromo) {
                context.resources.getString(R.string.promo_code_applied, message)
            } else {
                message
            }
            binding.snackbarIconImageView.setImageResource(R.drawable.ic_success_payment)
            binding.infoHolderConstraintLayout.setBackgroundResource(R.drawable.alert_snackbar_success_gradient)
        }
    }

    // Content callback that performs no enter/exit animation
    private object NoOpContentCallback : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {}
        override fun animateContentOut(delay: Int, duration: Int) {}
    }
}
