/*
 * Fades or slides an ImageButton over 250 ms, changing its enabled state and visibility at the
 * ends of the animation. animate() returns the view's single ViewPropertyAnimator, so each call's
 * setListener replaces the one set by the previous call. A show started after a hide therefore
 * runs only its own start callback.
 */
package com.welrelin.util.extensions

import android.animation.Animator
import android.view.View
import android.widget.ImageButton

inline  fun ImageButton.hideAlphaAnimately(goneAtEnd: Boolean = false) {
    animate()
        .setDuration(250)
        .alpha(0f)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            // Disabling only at the end keeps the button tappable while it fades. With goneAtEnd
            // it also stops taking up layout space.
            override fun onAnimationEnd(animation: Animator) {
                isEnabled = false
                if(goneAtEnd) visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        .start()
}

fun ImageButton.hideAnimately() {
    animate()
        .setDuration(250)
        .translationX(-height.toFloat())
        .alpha(0f)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                isEnabled = false
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        .start()
}

fun ImageButton.showAnimately() {
    animate()
        .setDuration(250)
        .translationX(0f)
        .alpha(1f)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            // Setting visible and enabled at the start lets a button hidden as GONE be seen fading
            // in.
            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
                isEnabled = true
            }
        })
        .start()
}
