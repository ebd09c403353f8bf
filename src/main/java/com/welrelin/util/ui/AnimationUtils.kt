/*
 * Resizes a text input layout or text view so it grows into, or gives back, a neighbouring
 * button's space. Each show or hide method animates from the current width to that width plus or
 * minus the button's width, and on every frame an apply method writes the value into the layout
 * params and requests a layout. Only the apply-button pair also scales the button.
 */
package com.welrelin.util.ui

import android.animation.ValueAnimator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

object AnimationUtils {

    //All animations use a 250 ms duration

    fun applyInputLayoutWidth(textInputLayout: TextInputLayout, valueAnimator: ValueAnimator) {
        // The cast holds because every animator here is built with ofInt. Without requestLayout
        // the new width would not take effect.
        val layoutParams = textInputLayout.layoutParams
        layoutParams.width = valueAnimator.animatedValue as Int
        textInputLayout.requestLayout()
    }

    fun applyTextViewWidth(textView: TextView, valueAnimator: ValueAnimator) {
        val layoutParams = textView.layoutParams
        layoutParams.width = valueAnimator.animatedValue as Int
        textView.requestLayout()
    }

    fun applyInputLayoutWidthOnShow(
        textInputLayout: TextInputLayout,
        valueAnimator: ValueAnimator,
    ) {
        val layoutParams = textInputLayout.layoutParams
        layoutParams.width = valueAnimator.animatedValue as Int
        textInputLayout.requestLayout()
    }

    fun applyTextViewWidthOnShow(textView: TextView, valueAnimator: ValueAnimator) {
        val layoutParams = textView.layoutParams
        layoutParams.width = valueAnimator.animatedValue as Int
        textView.requestLayout()
    }

    fun hideApplyButton(textInputLayout: TextInputLayout, button: Button) {
        // Widths are read at call time. A 600 px layout beside a 120 px button grows to 720; an
        // unmeasured button has width 0, so nothing moves.
        val valueAnimator = ValueAnimator.ofInt(
            textInputLayout.width, textInputLayout.width + button.width
        )
        valueAnimator.setDuration(250).addUpdateListener {
            applyInputLayoutWidth(textInputLayout, it)
        }
        valueAnimator.start()

        // Squashes the button to 80% height toward its bottom edge. fillAfter keeps that state
        // after the run, since the button's visibility is not changed here.
        val scaleAnimation =
            ScaleAnimation(1f, 1f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f).apply {
                fillAfter = true
                duration = 250
            }
        button.startAnimation(scaleAnimation)
    }

    fun hideBackButton(textView: TextView, imageButton: ImageButton) {
        val valueAnimator =
            ValueAnimator.ofInt(textView.width, textView.width + imageButton.width)
        valueAnimator.setDuration(250).addUpdateListener {
            applyTextViewWidth(textView, it)
        }
        valueAnimator.start()
    }

    fun showApplyButton(textInputLayout: TextInputLayout, button: Button) {
        // Undoes hideApplyButton, going from 720 back to 600 in that example, so the button must
        // still report its width.
        val valueAnimator = ValueAnimator.ofInt(
            textInputLayout.width, textInputLayout.width - button.width
        )
        valueAnimator.setDuration(250).addUpdateListener {
            applyInputLayoutWidthOnShow(textInputLayout, it)
        }
        valueAnimator.start()

        val scaleAnimation =
            ScaleAnimation(1f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f).apply {
                fillAfter = true
                duration = 250
            }
        button.startAnimation(scaleAnimation)
    }

    fun showBackButton(textView: TextView, imageButton: ImageButton) {
        val valueAnimator =
            ValueAnimator.ofInt(textView.width, textView.width - imageButton.width)
        valueAnimator.setDuration(250).addUpdateListener {
            applyTextViewWidthOnShow(textView, it)
        }
        valueAnimator.start()
    }

}
