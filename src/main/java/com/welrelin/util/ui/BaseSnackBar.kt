package com.welrelin.util.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.welrelin.R
import com.welrelin.util.extensions.isInternetAvailable
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.SnackbarContentLayout

/**
 * The inflated SnackbarContentLayout serves as both the content view and the ContentViewCallback.
 */
class BaseSnackBar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback
) :
    BaseTransientBottomBar<BaseSnackBar>(parent, content, contentViewCallback) {

    fun setAction(@StringRes resId: Int, listener: View.OnClickListener?): BaseSnackBar {
        return setAction(context.getString(resId), listener)
    }

    @SuppressLint("RestrictedApi")
    fun setAction(text: String?, listener: View.OnClickListener?): BaseSnackBar {
        // The cast holds for bars built by make, whose first child is the inflated
        // SnackbarContentLayout.
        val childAt = view.getChildAt(0)
        val actionView = (childAt as SnackbarContentLayout).actionView
        // Passing empty text or a null listener hides the action and drops its listener, which
        // removes a previously set action.
        if (TextUtils.isEmpty(text) || listener == null) {
            actionView.visibility = View.GONE
            actionView.setOnClickListener(null)
        } else {
            actionView.visibility = View.VISIBLE
            actionView.text = text
            // DISMISS_EVENT_ACTION lets callbacks see that the action click caused the dismissal.
            actionView.setOnClickListener { view: View ->
                listener.onClick(view)
                // Now dismiss the Snackbar
                dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION)
            }
        }
        return this
    }

    override fun show() {
        // Without a connection, show returns silently. The bar never appears and no show callbacks
        // run.
        if (!context.isInternetAvailable())
            return
        super.show()
    }

    companion object {

        fun make(view: View, @StringRes resId: Int, duration: Int): BaseSnackBar {
            return make(view, view.resources.getText(resId), duration)
        }

        @SuppressLint("RestrictedApi")
        fun make(view: View, text: CharSequence, duration: Int): BaseSnackBar {
            // Throws when neither the view nor any ancestor is a CoordinatorLayout or a
            // FrameLayout.
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException(
                    "No suitable parent found from the given view. " +
                            "Please provide a valid view."
                )
            val inflater = LayoutInflater.from(parent.context)
            val content = inflater
                .inflate(R.layout.base_snackbar, parent, false) as SnackbarContentLayout
            val baseSnackbar = BaseSnackBar(parent, content, content)
            content.messageView.text = text
            baseSnackbar.duration = duration
            return baseSnackbar
        }

        /**
         * The nearest CoordinatorLayout wins, then the android.R.id.content frame. Otherwise the
         * fallback is overwritten at each level, leaving the outermost other FrameLayout. A null
         * view returns null.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var aView = view
            var fallback: ViewGroup? = null
            do {
                if (aView is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    return aView
                } else if (aView is FrameLayout) {
                    if (aView.id == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        return aView
                    } else {
                        // It's not the content view but we'll use it as our fallback
                        fallback = aView
                    }
                }
                if (aView != null) {
                    // Else, we will loop and crawl up the view hierarchy and try to find a parent
                    val parent = aView.parent
                    // The walk stops at the first parent that is a ViewParent but not a View.
                    aView = if (parent is View) parent else null
                }
            } while (aView != null)

            // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
            return fallback
        }
    }
}
