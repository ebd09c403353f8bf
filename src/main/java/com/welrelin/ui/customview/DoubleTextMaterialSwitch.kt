/*
 * A row with a title text and a material switch whose own label shows a second text. Construction
 * inflates the binding into this layout, then reads two styled attributes into those texts; title
 * and value read and write them afterwards.
 */
package com.welrelin.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.welrelin.R
import com.welrelin.databinding.DoubleTextMaterialSwitchBinding

class DoubleTextMaterialSwitch : ConstraintLayout {
    lateinit var binding: DoubleTextMaterialSwitchBinding
    constructor(context: Context) : this(context, null)

    /**
     * Inflation must precede readAttributes, which uses binding.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflateLayout(context)
        readAttributes(context, attributeSet)
    }


    /**
     * setOnCheckedChangeListener keeps a single listener, so each call replaces the previous one.
     */
    fun addOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        binding.switchMaterial.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    var title: String
        get() = binding.titleTextView.text.toString()
        set(value) {
            binding.titleTextView.text = value
        }

    /**
     * The switch's own label text, not a separate view.
     */
    var value: String
        get() = binding.switchMaterial.text.toString()
        set(value) {
            binding.switchMaterial.text = value
        }

    fun inflateLayout(context: Context): View {
        binding = DoubleTextMaterialSwitchBinding.inflate(LayoutInflater.from(context), this, true)
        return this.binding.root
    }

    fun readAttributes(context: Context, attributeSet: AttributeSet?) {

        val binding = this.binding

        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.DoubleTextMaterialSwitch)

        // Index 0 fills the title and index 1 the switch label; a missing attribute gives null and
        // an empty text.
        binding.titleTextView.text = ta.getString(0)
        binding.switchMaterial.text = ta.getString(1)

        ta.recycle()

    }

}
