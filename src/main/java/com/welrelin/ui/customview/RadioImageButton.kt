/*
 * An image view that animates between an empty and a filled radio circle, using a separate
 * animated vector drawable for each direction.
 */
package com.welrelin.ui.customview

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.welrelin.R

class RadioImageButton(context: Context, attr: AttributeSet?) : AppCompatImageView(context, attr) {
    constructor(context: Context) : this(context, null)

    var isInnerCircleShowing = false

    private var forwardDrawable: AnimatedVectorDrawable? = null
    private var reverseDrawable: AnimatedVectorDrawable? = null

    init {
        init()
    }

    /**
     * Public, so it can be called again to reload both drawables, reset them and show the start
     * state, which also sets isInnerCircleShowing back to false.
     */
    fun init() {
        isInnerCircleShowing = false
        forwardDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.radio_button_animated,
        ) as AnimatedVectorDrawable?

        reverseDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.radio_button_reverse_animated,
        ) as AnimatedVectorDrawable?

        forwardDrawable?.reset()
        reverseDrawable?.reset()

        setImageDrawable(forwardDrawable)
    }

    fun morph() {
        // Starting from false, the forward animation plays and the flag becomes true; the next
        // call plays the reverse animation and sets the flag back to false.
        val drawable = if (isInnerCircleShowing) reverseDrawable else forwardDrawable
        setImageDrawable(drawable)
        isInnerCircleShowing = !isInnerCircleShowing
        drawable!!.start()
    }


}
