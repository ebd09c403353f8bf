/*
 * Builds a compound button from an inflated layout that holds a background view, an image, a text
 * label and a Rive animation, and styles it from XML attributes. Construction inflates the binding
 * first and then applies attributes, because every other member reads the lateinit binding.
 * startLoading and stopBuyAnimation hide the label and image, play a named animation and disable
 * taps. The shared listener then waits for the animation to stop and calls stopLoading, which
 * restores the content and re-enables taps.
 */
package com.welrelin.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import app.rive.runtime.kotlin.RiveDrawable
import app.rive.runtime.kotlin.core.PlayableInstance

import com.welrelin.R
import com.welrelin.databinding.ImageTextButtonBinding
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.invisible
import com.welrelin.util.extensions.show

class ImageTextButton(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {

    constructor(context: Context) : this(context, null)

    /**
     * Assigned only inside inflateBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageTextButtonBinding
    val buttonImage: ImageView get() = binding.imageView
    val buttonTextView: TextView get() = binding.textView

    init {
        // Must run before applyAttributes, which dereferences binding.
        inflateBinding(context)
        applyAttributes(context, attr)
    }

    fun inflateBinding(context: Context): View = ImageTextButtonBinding
        .inflate(LayoutInflater.from(context), this, true)
        .also { binding = it }
        .root

    /**
     * Reads the ImageTextButton styleable set and falls back to defaults: white text, the
     * ic_cart_outline image and the gradient_button_background_8dp background.
     */
    fun applyAttributes(context: Context, attr: AttributeSet?) = binding.run {
        val typedArray =
            context.obtainStyledAttributes(attr, R.styleable.ImageTextButton)

        val text = typedArray.getString(R.styleable.ImageTextButton_buttonText)
        // A missing or blank buttonText hides the label, so the button shows only its image.
        textView.isVisible = !text.isNullOrBlank()
        textView.text = text
        textView.setTextColor(
            typedArray.getColor(
                R.styleable.ImageTextButton_buttonTextColor,
                ContextCompat.getColor(context, R.color.white)
            )
        )

        val imageSrc = typedArray.getResourceId(
            R.styleable.ImageTextButton_buttonImage,
            R.drawable.ic_cart_outline
        )
        imageView.setImageDrawable(ContextCompat.getDrawable(context, imageSrc))

        backgroundButton.setBackgroundResource(
            typedArray.getResourceId(
                R.styleable.ImageTextButton_buttonBackground,
                R.drawable.gradient_button_background_8dp
            )
        )

        // Returns the TypedArray for reuse, so no reads from it may follow.
        typedArray.recycle()
    }

    /**
     * Sends background changes to the inner backgroundButton, so callers restyle the same view
     * that applyAttributes styled rather than the outer layout.
     */
    override fun setBackgroundResource(resid: Int): Unit = binding.run {
        backgroundButton.setBackgroundResource(resid)
    }

    fun startLoading(isLight: Boolean = true) = binding.run {
        invisible(textView)
        invisible(imageView)
        show(addToCartAnimation)
        // Marks the animation view as holding transient state while it plays; the listener clears
        // this flag when the animation stops.
        addToCartAnimation.setHasTransientState(true)
        addToCartAnimation.apply {
            play(if(isLight) "Light Loading" else "Dark Loading")
            // Registered on each run because notifyStop unregisters it.
            registerListener(listener)
        }
        // Inside binding.run these resolve to the ImageTextButton itself, since the binding has no
        // such properties; the button ignores taps until stopLoading runs.
        isClickable = false
        isFocusable = false
    }

    /**
     * Follows the same sequence as startLoading and differs only in the name of the animation it
     * plays.
     */
    fun stopBuyAnimation(isLight: Boolean = true) = binding.run {
        invisible(textView)
        invisible(imageView)
        show(addToCartAnimation)
        addToCartAnimation.setHasTransientState(true)
        addToCartAnimation.apply {
            play(if(isLight) "Light Afterload" else "Dark Afterload")
            registerListener(listener)
        }
        isClickable = false
        isFocusable = false
    }

    // Restores the button once the animation has stopped
    val listener: RiveDrawable.Listener = object : RiveDrawable.Listener {
        override fun notifyLoop(animation: PlayableInstance) {}
        override fun notifyPlay(animation: PlayableInstance) {}
        override fun notifyStateChanged(stateMachineName: String, stateName: String) {}
        // Runs stopLoading first, then detaches this listener and clears the transient state that
        // was set when the animation started.
        override fun notifyStop(animation: PlayableInstance) {
            stopLoading()
            binding.addToCartAnimation.also {
                it.unregisterListener(this)
                it.setHasTransientState(false)
            }
        }
        override fun notifyPause(animation: PlayableInstance) {}
    }

    /**
     * Callers can also invoke this directly; it stops and resets the animation and restores taps
     * whether or not an animation is running.
     */
    fun stopLoading() = binding.run {
        show(textView)
        show(imageView)
        hide(addToCartAnimation)
        addToCartAnimation.stop()
        addToCartAnimation.reset()
        isClickable = true
        isFocusable = true
    }
}
