package com.welrelin.util.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.welrelin.util.ui.OnOneClickListener

/** Every animated change here runs for 250 ms, like the ImageButton animations. */
private const val ANIMATION_DURATION = 250L

/** The same as [View.show], [View.hide] and [View.invisible], for callers that pass the views. */
fun show(vararg views: View) = views.forEach { it.show() }

fun hide(vararg views: View) = views.forEach { it.hide() }

fun invisible(vararg views: View) = views.forEach { it.invisible(true) }

@JvmName("dpToPxOf")
fun dpToPx(view: View, dp: Int): Int = view.dpToPx(dp)

@JvmName("getStringOf")
fun getString(view: View, @StringRes id: Int, vararg formatArgs: Any): String = view.getString(id, *formatArgs)

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE: the view gives up its space in the layout.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * INVISIBLE: the view keeps its space in the layout.
 */
fun View.hideWithKeepSize() {
    visibility = View.INVISIBLE
}

/**
 * VISIBLE when [isVisible], otherwise GONE.
 */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * VISIBLE when [condition], otherwise GONE.
 */
fun View.visibleIf(condition: Boolean) = visible(condition)

/**
 * VISIBLE when [condition], otherwise INVISIBLE, so the layout keeps its place.
 */
fun View.visibleIfWithKeepSize(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.INVISIBLE
}

/**
 * INVISIBLE when [isInvisible], otherwise VISIBLE.
 */
fun View.invisible(isInvisible: Boolean) = visibleIfWithKeepSize(!isInvisible)

/**
 * Fades the view in (VISIBLE) or out (GONE once faded). Nothing happens when it already is in the
 * asked state.
 */
fun View.visibleIfWithAnimation(condition: Boolean) {
    if (condition) {
        if (visibility != View.VISIBLE || alpha < 1f) showAnimately()
    } else if (visibility == View.VISIBLE) {
        goneAnimately()
    }
}

/**
 * Makes the view VISIBLE and fades it in.
 */
fun View.showAnimately() {
    animate().cancel()
    if (visibility != View.VISIBLE) alpha = 0f
    visibility = View.VISIBLE
    animate().setDuration(ANIMATION_DURATION).alpha(1f).setListener(null).start()
}

/**
 * Fades the view out and leaves it INVISIBLE, so it keeps its space.
 */
fun View.hideAnimately() = fadeOut(View.INVISIBLE)

/**
 * Fades the view out and leaves it GONE.
 */
fun View.goneAnimately() = fadeOut(View.GONE)

private fun View.fadeOut(endVisibility: Int) {
    animate().cancel()
    animate().setDuration(ANIMATION_DURATION).alpha(0f).setListener(object : AnimatorListenerAdapter() {
        private var cancelled = false

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        // A fade cut short by a later show leaves the visibility that show set.
        override fun onAnimationEnd(animation: Animator) {
            if (!cancelled) visibility = endVisibility
        }
    }).start()
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

/**
 * Sets isEnabled only when it differs, so an unchanged state triggers no redraw.
 */
fun View.changeEnabledIfRequired(enabled: Boolean) {
    if (isEnabled != enabled) isEnabled = enabled
}

/**
 * Converts dp to whole pixels for this view's display, rounding to nearest.
 */
fun View.dpToPx(dp: Int): Int = dp.toPx(context)

fun View.getString(@StringRes id: Int, vararg formatArgs: Any): String =
    context.getString(id, *formatArgs)

/**
 * Inflates [itemLayout] with this group as the parent, so its layout params apply, and adds it
 * only when [attachToRoot].
 */
fun inflateChildView(parent: ViewGroup, @LayoutRes itemLayout: Int): View = parent.inflateChildView(itemLayout)

fun ViewGroup.inflateChildView(@LayoutRes itemLayout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(itemLayout, this, attachToRoot)

/**
 * Click listener that ignores clicks within 1000 ms of the last accepted one.
 */
fun View.setOnOneClickListener(action: (View) -> Unit) {
    setOnClickListener(object : OnOneClickListener() {
        override fun onOneClick(v: View?) {
            action(v ?: this@setOnOneClickListener)
        }
    })
}

fun View.hideKeyBoard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Focuses the view and opens the keyboard for it.
 */
fun View.showKeyBoard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Shows [value], or hides the view (GONE) when it is null or empty.
 */
fun TextView.putValueOrHide(value: String?) {
    text = value
    visible(!value.isNullOrEmpty())
}

/**
 * Animates the bar from its current progress to [progress].
 */
fun ProgressBar.updateProgressSmoothly(progress: Int) {
    ObjectAnimator.ofInt(this, ProgressBarExtensions.ANIMATION_PROPERTY_NAME, progress)
        .setDuration(ProgressBarExtensions.PROGRESS_ANIMATION_DURATION_MILLISECONDS)
        .start()
}
