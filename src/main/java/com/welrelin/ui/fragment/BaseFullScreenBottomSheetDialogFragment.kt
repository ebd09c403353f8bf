/*
 * Builds a bottom sheet dialog fragment that opens expanded and nearly fills the screen. The
 * draggable flag picks the theme in onCreate, sets the sheet height when the dialog is shown, and
 * turns dragging on or off. Once resumed, a state callback fades the status bar between white and
 * transparent, flips its light-icon flag, and dismisses the fragment when the sheet collapses.
 */
package com.welrelin.ui.fragment

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import com.welrelin.R
import com.welrelin.util.extensions.dpToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.MvpBottomSheetDialogFragment

/**
 * Base bottom sheet dialog fragment.
 *
 * @param draggable specifies whether bottom sheet is draggable
 */
@Suppress("LeakingThis")
abstract class BaseFullScreenBottomSheetDialogFragment(
    private val draggable: Boolean = true
) : MvpBottomSheetDialogFragment() {
    companion object {
        /**
         * Space left above a draggable sheet so it stops short of the screen top.
         */
        const val BOTTOM_SHEET_MARGIN_TOP_DP = 16
        const val COLOR_ANIMATION_DURATION_MILLISECONDS = 150L
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * Suppression covers the deprecated defaultDisplay and getMetrics calls; the result is the
     * display height in pixels.
     */
    @Suppress("DEPRECATION")
    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Needs the shown dialog's design_bottom_sheet view, or the !! throws. Example: on a 2000 px
     * screen where dpToPx gives 48 px, a draggable sheet becomes 1952 px tall; a non-draggable
     * sheet keeps the height it already has.
     */
    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)

        val layoutParams = bottomSheet.layoutParams
        layoutParams?.let {
            if (draggable)
                it.height = getScreenHeight() - dpToPx(bottomSheet, BOTTOM_SHEET_MARGIN_TOP_DP)
        }
        bottomSheet.layoutParams = layoutParams
        // Starts expanded so the sheet never opens in the peeking state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = draggable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog runs, so the theme choice happens here.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            if (draggable)
                R.style.FullScreenDraggableAppBottomSheetDialogTheme
            else
                R.style.FullScreenNoDraggableAppBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Setup waits for show because the sheet container is only found in the shown dialog.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            setupBottomSheet(bottomSheetDialog)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(getLayoutResId(), container, false)

    /**
     * Reads the behavior from the CoordinatorLayout params of the content view's parent. It
     * returns null for any other behavior type, but throws if there is no view yet or the params
     * are of another class.
     */
    fun getBottomSheetBehaviour(): BottomSheetBehavior<*>? {
        return (requireView().parent as View).layoutParams
            .let { layoutParams ->
                layoutParams as CoordinatorLayout.LayoutParams
            }.behavior
            .let { behaviour ->
                (behaviour as? BottomSheetBehavior<*>)
            }
    }

    override fun onResume() {
        super.onResume()
        getBottomSheetBehaviour()?.addBottomSheetCallback(bottomSheetCallback)
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Animates from the current bar color to white when the sheet expands and to
            // transparent for any other state.
            with(dialog?.window?.statusBarColor) {
                ValueAnimator
                    .ofObject(
                        ArgbEvaluator(), this,
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) Color.WHITE
                        else Color.TRANSPARENT
                    )
                    .apply {
                        duration = COLOR_ANIMATION_DURATION_MILLISECONDS
                        addUpdateListener {
                            dialog?.window?.statusBarColor = it.animatedValue as Int
                        }
                        addListener(colorAnimationListener)
                        start()
                    }
            }

            // A collapsed sheet counts as closed, so the bar is cleared at once and the fragment
            // is dismissed.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                dialog?.window?.statusBarColor = Color.TRANSPARENT
                dismiss()
            }
        }
    }

    private val colorAnimationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // Sets or clears only the light status bar bit and keeps the other flags, giving dark
            // icons over the white bar while the sheet is expanded.
            with(view!!.systemUiVisibility) {
                view!!.systemUiVisibility =
                    if (getBottomSheetBehaviour()?.state
                        == BottomSheetBehavior.STATE_EXPANDED
                    ) {
                        this or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        this and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
            }
        }

        override fun onAnimationEnd(animation: Animator) = Unit

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    override fun onStart() {
        super.onStart()
        // Stretches the sheet's parent to full height, and returns quietly if that parent is not a
        // ViewGroup.
        val parent = requireView().parent.let { it as? ViewGroup } ?: return
        parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
