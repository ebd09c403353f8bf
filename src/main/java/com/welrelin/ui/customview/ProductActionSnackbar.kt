/*
 * Shows a custom bottom bar with an action button, confirming that a product was added to the cart
 * or to favorites. make inflates the product_action_snackbar layout, wraps it through the private
 * constructor, removes the default background and sets the duration. show then displays the bar
 * and fills in its title, icon and product name from the stored action and name. A shared no-op
 * callback takes the place of any content animation.
 */
package com.welrelin.ui.customview

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import com.welrelin.R
import com.welrelin.databinding.ProductActionSnackbarBinding
import com.welrelin.util.extensions.inflateChildView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

class ProductActionSnackbar private constructor(
    parent: ViewGroup,
    content: View,
    private val productName: String,
    private val action: String,
    private val buttonCallback: (() -> Unit)?,
) : BaseTransientBottomBar<ProductActionSnackbar>(
    parent,
    content,
    NoOpContentViewCallback.INSTANCE
) {

    /**
     * Bound once at construction to the bar's view, which wraps the inflated content.
     */
    private val binding = ProductActionSnackbarBinding.bind(view)

    override fun show() {
        binding.run {
            super.show()
            view.setPadding(0, 0, 0, 0)
            titleTextView.setText(
                when (action) {
                    ACTION_ADD_TO_CART -> R.string.added_to_cart
                    else -> {
                        R.string.added_to_favorite
                    }
                }
            )
            iconImageView.setImageResource(
                when (action) {
                    ACTION_ADD_TO_CART -> R.drawable.ic_cart_snackbar
                    else -> {
                        R.drawable.ic_favorite_snackbar
                    }
                }
            )
            productNameTextView.text = productName
            // When the callback is null, a tap still dismisses the bar.
            actionButton.setOnClickListener {
                buttonCallback?.invoke()
                dismiss()
            }
        }
    }


    /**
     * Leaves both content animation hooks empty, and a single INSTANCE is shared by every bar.
     */
    class NoOpContentViewCallback : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {}
        override fun animateContentOut(delay: Int, duration: Int) {}

        companion object {
            val INSTANCE: NoOpContentViewCallback = NoOpContentViewCallback()
        }
    }

    companion object {
        const val ACTION_ADD_TO_CART = "ACTION_ADD_TO_CART"
        const val ACTION_ADD_TO_FAVORITE = "ACTION_ADD_TO_FAVORITE"

        @SuppressLint("RestrictedApi")
        fun make(
            parent: ViewGroup,
            duration: Int = 4000,
            productName: String,
            action: String,
            buttonCallback: (() -> Unit)? = null,
        ) = inflateChildView(
            parent = parent,
            itemLayout = R.layout.product_action_snackbar,
        ).let {
            val snackBar = ProductActionSnackbar(
                parent = parent,
                content = it,
                productName = productName,
                action = action,
                buttonCallback = buttonCallback
            )
            snackBar.view.apply {
                background = null
            }
            // The duration is in milliseconds, so the default of 4000 keeps the bar up for four
            // seconds.
            snackBar.setDuration(duration)
            return@let snackBar
        }
    }
}
