/*
 * A two-text button whose texts can be swapped for a Rive loading animation. Construction inflates
 * the binding first, then reads styled attributes that set texts, background, text color, title
 * centering and an initial loading state. startLoading or startBuyAnimation hide both texts, show
 * the animation and disable clicks. stopBuyAnimation plays an afterload animation and registers
 * listener, whose notifyStop calls stopLoading to restore texts, alpha and clickability.
 */
package com.welrelin.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.rive.runtime.kotlin.RiveDrawable
import app.rive.runtime.kotlin.core.PlayableInstance

import com.welrelin.R
import com.welrelin.databinding.DoubleTextButtonBinding
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.show

class DoubleTextButton : ConstraintLayout {
    /**
     * Assigned by inflateLayout; any access before that throws.
     */
    lateinit var binding: DoubleTextButtonBinding

    constructor(context: Context) : this(context, null)

    /**
     * Inflation must come before readAttributes, which reads binding.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflateLayout(context)
        readAttributes(context, attributeSet)
    }

    /**
     * Only set from the XML attribute here; startLoading reads it to choose alpha, so a later
     * startLoading call dims the button only if the attribute was true.
     */
    var isLoading = false
    /**
     * notifyStop restores the button and unregisters itself, so each registration from
     * stopBuyAnimation triggers stopLoading at most once.
     */
    val listener = object: RiveDrawable.Listener {
        override fun notifyLoop(animation: PlayableInstance) {}
        override fun notifyPause(animation: PlayableInstance) {}
        override fun notifyPlay(animation: PlayableInstance) {}
        override fun notifyStateChanged(stateMachineName: String, stateName: String) {}
        override fun notifyStop(animation: PlayableInstance) {
            stopLoading()
            binding.addToCartAnimation.unregisterListener(this)
        }
    }

    var title: String
        get() = binding.buttonTitleTextView.text.toString()
        set(value) {
            binding.buttonTitleTextView.text = value
        }


    var value: String
        get() = binding.buttonValueTextView.text.toString()
        set(value) {
            binding.buttonValueTextView.text = value
        }


    /**
     * A horizontal bias of 0.5 places the title midway between its horizontal constraints.
     */
    fun centeredTitle() {
        val params = binding.buttonTitleTextView.layoutParams as LayoutParams
        params.horizontalBias = 0.5f
        binding.buttonTitleTextView.layoutParams = params
    }

    fun inflateLayout(context: Context): View {
        binding = DoubleTextButtonBinding.inflate(LayoutInflater.from(context), this, true)
        return this.binding.root
    }

    fun readAttributes(context: Context, attributeSet: AttributeSet?) {

        val binding = this.binding

        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.DoubleTextButton)

        // Indices are positions in R.styleable.DoubleTextButton; a missing attribute yields null
        // and an empty text.
        binding.buttonTitleTextView.text = ta.getString(3)
        binding.buttonValueTextView.text = ta.getString(4)

        isLoading = ta.getBoolean(5, false)

        if (isLoading) {
            this.startLoading()
        }

        if (ta.getBoolean(2, false)) {
            this.centeredTitle()
        }

        // Without the attribute the gradient_button_background drawable is used.
        binding.root.setBackgroundResource(ta.getResourceId(1, R.drawable.gradient_button_background))

        // The attribute holds a color resource id, default white, resolved to a color int before
        // applying to both texts.
        val darkFont = ta.getResourceId(0, R.color.white)
        val fontColor = ContextCompat.getColor(context, darkFont)

        binding.buttonTitleTextView.setTextColor(fontColor)
        binding.buttonValueTextView.setTextColor(fontColor)

        ta.recycle()

    }

    /**
     * reset before play makes the loading animation start from its beginning.
     */
    fun startBuyAnimation(isLightMode: Boolean = true) {
        binding.buttonTitleTextView.hide()
        binding.buttonValueTextView.hide()
        binding.addToCartAnimation.show()
        binding.addToCartAnimation.reset()
        binding.addToCartAnimation.play(if(isLightMode) "Light Loading" else "Dark Loading")

        this.isClickable = false
        this.isFocusable = false
    }

    fun startLoading(isLightMode: Boolean = true) {

        binding.buttonTitleTextView.hide()
        binding.buttonValueTextView.hide()

        binding.addToCartAnimation.show()
        binding.addToCartAnimation.play(if(isLightMode) "Light Loading" else "Dark Loading")
        // With isLoading true the whole button fades to 0.3 alpha; otherwise it stays at 1.
        binding.root.alpha = if(this.isLoading) 0.3f else 1f

        this.isClickable = false
        this.isFocusable = false

    }

    /**
     * Texts stay hidden until the afterload animation stops and listener calls stopLoading.
     */
    fun stopBuyAnimation(isLightMode: Boolean = true) {
        binding.addToCartAnimation.play(if(isLightMode) "Light Afterload" else "Dark Afterload")
        binding.addToCartAnimation.registerListener(listener)
    }

    /**
     * Undoes both startLoading and startBuyAnimation: texts shown, animation hidden, stopped and
     * reset, full alpha, clickable again.
     */
    fun stopLoading() {

        binding.buttonTitleTextView.show()
        binding.buttonValueTextView.show()
        binding.addToCartAnimation.hide()
        binding.addToCartAnimation.stop()
        binding.addToCartAnimation.reset()
        binding.root.alpha = 1f

        this.isClickable = true
        this.isFocusable = true
    }

}
