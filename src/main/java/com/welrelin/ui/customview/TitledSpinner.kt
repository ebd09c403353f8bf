/*
 * Compound view showing a title next to an auto-complete field. Both texts are read from XML
 * attributes at construction, and the getters and setters read or write the bound views directly,
 * without keeping copies.
 */
package com.welrelin.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.welrelin.R
import com.welrelin.databinding.TitledSpinnerBinding

class TitledSpinner : ConstraintLayout {
    private lateinit var binding: TitledSpinnerBinding

    constructor(context: Context) : this(context, null)
    /**
     * The binding is inflated before attributes are applied, because applyAttributes writes into
     * it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding(context)
        applyAttributes(context, attrs)
    }

    private fun inflateBinding(context: Context) {
        binding = TitledSpinnerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    // Attributes are read by their index within R.styleable.TitledSpinner
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        with(binding) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.TitledSpinner)
            // Index 0 holds the title and index 1 holds the initial field text. An absent
            // attribute yields null.
            titleTextView.text = a.getString(0)
            field.setText(a.getString(1))
            // Recycling happens after both reads, since the TypedArray must not be used once
            // recycled.
            a.recycle()
        }
    }

    fun getFieldAutoCompleteTextView(): AppCompatAutoCompleteTextView =
        binding.field

    fun getTitle(): String =
        binding.titleTextView.text.toString()

    fun setTitle(value: String) {
        binding.titleTextView.text = value
    }

    /**
     * Returns the field's current text, so it includes any user edits made since setValue.
     */
    fun getValue(): String =
        binding.field.text.toString()

    fun setValue(value: String) {
        binding.field.setText(value)
    }

}
