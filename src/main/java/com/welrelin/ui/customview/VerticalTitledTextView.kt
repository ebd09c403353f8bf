/*
 * A compound view showing a title and a value, inflated into itself and filled from XML at
 * construction; callers can replace either text later through title and value.
 */
package com.welrelin.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welrelin.R
import com.welrelin.databinding.VerticalTitledTextViewBinding

class VerticalTitledTextView : ConstraintLayout {

    private lateinit var binding: VerticalTitledTextViewBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflation must come before applyAttributes, which writes through binding.
        inflateBinding(context)
        applyAttributes(context, attrs)
    }

    var title: String
        get() = binding.titleTextView.text.toString()
        set(value) {
            binding.titleTextView.text = value
        }

    var value: String
        get() = binding.valueTextView.text.toString()
        set(value) {
            binding.valueTextView.text = value
        }

    private fun inflateBinding(context: Context) {
        binding = VerticalTitledTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.VerticalTitledTextView).apply {
            // Index 0 gives the title and 1 the value, and both are read before recycle. A missing
            // attribute leaves that text empty.
            binding.titleTextView.text = getString(0)
            binding.valueTextView.text = getString(1)
            recycle()
        }
    }
}
