/*
 * A compound view that inflates a title and a value text view into itself and styles both from XML
 * attributes once, at construction. Both constructors end in the two-argument one, and afterwards
 * callers read or replace the two texts through title and value.
 */
package com.welrelin.ui.customview

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.welrelin.R
import com.welrelin.databinding.TitledTextViewBinding
import com.welrelin.util.extensions.dpToPx
import com.welrelin.util.extensions.visible

class TitledTextView : ConstraintLayoutHandleStateSavedState {

    private lateinit var binding: TitledTextViewBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflation must come first, because applyAttributes writes through binding, which would
        // otherwise be an uninitialized lateinit property.
        inflateBinding(context)
        applyAttributes(context, attrs)
    }

    var title: String
        get() = binding.titleTextView.text.toString()
        set(value) {
            binding.titleTextView.text = value
        }

    var value: String?
        get() = binding.valueTextView.text.toString()
        set(value) {
            binding.valueTextView.text = value
        }

    private fun inflateBinding(context: Context) {
        binding = TitledTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.TitledTextView).apply {
            // Entries are read by index: 2 and 5 set the title and value text, 3 and 6 their
            // colors, 4 and 7 their sizes, 1 the end icon's visibility and 0 the font. With null
            // attrs every entry takes its default.
            binding.titleTextView.text = getString(2)
            binding.valueTextView.text = getString(5)
            binding.valueTextView.setTextColor(
                getColor(
                    6,
                    context.getColor(R.color.san_juan_600)
                )
            )
            binding.titleTextView.setTextColor(
                getColor(
                    3,
                    context.getColor(R.color.colorTextBlack)
                )
            )
            // Sizes are whole pixels applied with COMPLEX_UNIT_PX, so they are not scaled again,
            // and the fallback is dpToPx(16).
            binding.valueTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimensionPixelSize(
                    7,
                    dpToPx(16)
                ).toFloat()
            )
            binding.titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimensionPixelSize(
                    4,
                    dpToPx(16)
                ).toFloat()
            )
            binding.endIconImageView.visible(
                getBoolean(
                    1,
                    false
                )
            )
            // This must run before recycle, because applyFont still reads this TypedArray.
            applyFont(this, context)
            recycle()
        }
    }

    private fun applyFont(attributes: TypedArray, context: Context) {
        val fontId = attributes.getResourceId(
            0,
            R.font.roboto
        )
        try {
            val font: Typeface? = ResourcesCompat.getFont(context, fontId)
            binding.valueTextView.typeface = font
            binding.titleTextView.typeface = font
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }
}
