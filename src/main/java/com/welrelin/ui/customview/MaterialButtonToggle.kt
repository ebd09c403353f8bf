/*
 * Wraps a layout holding a two-button MaterialButtonToggleGroup that is configured from XML and
 * exposed through text properties and the group itself. Construction inflates the binding before
 * applyAttributes reads it. applyAttributes sets both labels and then the inflated root's width
 * and height.
 */
package com.welrelin.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.welrelin.R
import com.welrelin.databinding.MaterialButtonToogleBinding
import com.google.android.material.button.MaterialButtonToggleGroup

class MaterialButtonToggle(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr) {
    constructor(context: Context) : this(context, null)

    private lateinit var binding: MaterialButtonToogleBinding
    /**
     * Reads return the button's current text as a String; writes replace it directly.
     */
    var firstText: String
        get() = binding.firstMaterialButtonToggle.text.toString()
        set(value) = binding.firstMaterialButtonToggle.setText(value)
    var secondText: String
        get() = binding.secondMaterialButtonToggle.text.toString()
        set(value) = binding.secondMaterialButtonToggle.setText(value)
    /**
     * Gives callers direct access to the group and its selection state.
     */
    val toggleGroup: MaterialButtonToggleGroup get() = binding.materialButtonToggleGroup

    init {
        inflateBinding(context)
        applyAttributes(context, attr)
    }

    /**
     * Unlike the ImageTextButton version, this discards the inflated root and returns nothing.
     */
    fun inflateBinding(context: Context) {
        MaterialButtonToogleBinding
            .inflate(LayoutInflater.from(context), this, true)
            .also { binding = it }
            .root
    }

    // Attribute indices: 0 width, 1 height, 2 first text, 3 second text
    @SuppressLint("ResourceType")
    fun applyAttributes(context: Context, attr: AttributeSet?) = binding.run {
        val typedArray =
            context.obtainStyledAttributes(attr, R.styleable.MaterialButtonToggle)

        // getString yields null when the attribute is absent, which leaves the button without
        // text.
        firstMaterialButtonToggle.text = typedArray.getString(2)

        secondMaterialButtonToggle.text = typedArray.getString(3)

        // A missing dimension falls back to WRAP_CONTENT, and the width below follows the same
        // rule.
        root.layoutParams.height = typedArray.getLayoutDimension(
            1,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        root.layoutParams.width = typedArray.getLayoutDimension(
            0,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        typedArray.recycle()
    }
}
