/*
 * A ConstraintLayout that inflates the same double-text button layout as DoubleTextButton but
 * reads no XML attributes and exposes only the value text.
 */
package com.welrelin.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.welrelin.databinding.DoubleTextButtonBinding

class GooglePayButton : ConstraintLayout {
    lateinit var binding: DoubleTextButtonBinding

    constructor(context: Context) : this(context, null)

    /**
     * No styled attributes are read, so whatever the inflated layout defines for title, background
     * and colors stays in place.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflateLayout(context)
    }

    var value: String
        get() = binding.buttonValueTextView.text.toString()
        set(value) {
            binding.buttonValueTextView.text = value
        }

    fun inflateLayout(context: Context): View {
        binding = DoubleTextButtonBinding.inflate(LayoutInflater.from(context), this, true)
        return this.binding.root
    }
}
