/*
 * Wraps a Material text field with a title, a required-marker, an error label and a configurable
 * end icon, all set from XML attributes. The constructor inflates the binding first and only then
 * applies attributes, because every attribute step writes into the binding. The attributes install
 * a focus listener that swaps the hint and toggles the end icon, plus a text watcher that clears a
 * shown error on the next edit. showError and hideError switch the error label and the box stroke
 * width together. State restore re-hides the clear-text icon.
 */
package com.welrelin.ui.customview

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.welrelin.R
import com.welrelin.databinding.TitledEditTextBinding
import com.welrelin.util.extensions.getString
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.hideKeyBoard
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.visible
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

class TitledEditText : LinearLayoutHandleStateSavedState {
    /**
     * Only afterTextChanged acts: any edit while the error label is visible calls hideError.
     */
    private val disableErrorTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (binding.error.isVisible) {
                hideError()
            }
        }
    }
    /**
     * Returning false leaves the editor action unconsumed, so the default IME handling still runs
     * after the keyboard is hidden.
     */
    private val editorActionListener = TextView.OnEditorActionListener { textView, _, _ ->
        textView.hideKeyBoard()
        false
    }
    /**
     * Holds the hint from attribute 2 so the focus listener can restore it after clearing it on
     * focus.
     */
    lateinit var hint: String
    lateinit var binding: TitledEditTextBinding
    /**
     * The default of 100 applies only until applyAttributes reads attribute 6.
     */
    private var maxLength = 100

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding(context)
        applyAttributes(context, attrs)
    }

    // Attributes are read by their index within R.styleable.TitledEditText
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitledEditText)
        val title = a.getString(5)
        if (title != null)
            // A null title leaves visibility as laid out, while an empty title hides the title
            // view.
            binding.titleTextView.visible(title.isNotEmpty())

        binding.titleTextView.text = title
        val isRequired = a.getBoolean(4, false)
        if (isRequired) {
            binding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_required),
                null
            )
        }
        // When the attribute is absent, password-toggle mode is the default, so an unconfigured
        // field masks its text.
        binding.textInputLayout.endIconMode = a.getInt(
            1,
            TextInputLayout.END_ICON_PASSWORD_TOGGLE
        )
        when (binding.textInputLayout.endIconMode) {
            TextInputLayout.END_ICON_PASSWORD_TOGGLE -> binding.materialAutoCompleteTextView.transformationMethod =
                PasswordTransformationMethod()
            TextInputLayout.END_ICON_DROPDOWN_MENU -> {
                binding.textInputLayout.setEndIconDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_dropdown_chevron
                    )
                )
                // Dropdown mode makes the field non-focusable, so the focus listener never shows
                // its end icon.
                binding.materialAutoCompleteTextView.apply {
                    isCursorVisible = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                }
            }
            TextInputLayout.END_ICON_CLEAR_TEXT -> {
                binding.textInputLayout.let {
                    it.setEndIconDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_clear_text
                        )
                    )
                    // The clear-text icon starts hidden and is shown only while the field has
                    // focus, or through isEndIconVisible.
                    it.isEndIconVisible = false
                }
            }
        }
        binding.materialAutoCompleteTextView.setInputType(
            a.getInt(
                7,
                InputType.TYPE_CLASS_TEXT
            )
        )
        // The value becomes the only InputFilter, because assigning a new array replaces any
        // filters already on the field.
        maxLength = a.getInt(6, 100)
        binding.materialAutoCompleteTextView.filters = arrayOf(
            InputFilter.LengthFilter(maxLength)
        )
        // The hint attribute must be present. A null value makes !! throw during construction.
        hint = a.getString(2)!!
        binding.materialAutoCompleteTextView.hint = hint
        // This replaces any focus listener set earlier. The hint is blanked while focused and
        // restored from the stored hint on blur.
        binding.materialAutoCompleteTextView.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.materialAutoCompleteTextView.hint = ""
                } else {
                    binding.materialAutoCompleteTextView.hint = hint
                }
                // The password toggle stays visible regardless of focus. Every other mode shows
                // its icon only while focused.
                if (binding.textInputLayout.endIconMode != TextInputLayout.END_ICON_PASSWORD_TOGGLE)
                    binding.textInputLayout.isEndIconVisible = hasFocus
            }
        binding.materialAutoCompleteTextView.addTextChangedListener(disableErrorTextWatcher)
        binding.materialAutoCompleteTextView.setOnEditorActionListener(editorActionListener)
        applyFont(a, context)
        // Recycling comes last because applyFont still reads from the same TypedArray.
        a.recycle()
    }

    private fun inflateBinding(context: Context) {
        binding = TitledEditTextBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.root
    }

    /**
     * Resolves a string resource ID and delegates to the String overload.
     */
    fun showError(text: Int) {
        showError(getString(text))
    }

    fun showError(text: String) {
        binding.error.show()
        binding.error.text = text
        // The error stroke width is applied to both the focused and the unfocused states, so the
        // box looks the same either way.
        binding.textInputLayout.setBoxStrokeWidthResource(R.dimen.error_box_stroke_width_resource)
        binding.textInputLayout.setBoxStrokeWidthFocusedResource(R.dimen.error_box_stroke_width_resource)
    }

    fun hideError() {
        binding.error.hide()
        // A zero stroke hides the box outline in both states, undoing showError.
        binding.textInputLayout.boxStrokeWidth = 0
        binding.textInputLayout.boxStrokeWidthFocused = 0
    }

    fun getEditText(): MaterialAutoCompleteTextView =
        binding.materialAutoCompleteTextView

    fun getText(): String =
        binding.materialAutoCompleteTextView.text.toString()

    /**
     * Clicks go to the inner field and the end icon, not to this container.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.materialAutoCompleteTextView.setOnClickListener(onClickListener)
        binding.textInputLayout.setEndIconOnClickListener(onClickListener)
    }

    fun setText(value: String) {
        binding.materialAutoCompleteTextView.setText(value)
    }

    fun isEndIconVisible(visible: Boolean) {
        with(binding) {
            // Calls in any mode other than clear-text do nothing.
            if (textInputLayout.endIconMode == TextInputLayout.END_ICON_CLEAR_TEXT) {
                textInputLayout.isEndIconVisible = visible
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)

        // After the superclass restores state, the clear-text icon is forced hidden again,
        // matching its initial hidden state.
        isEndIconVisible(false)
    }

    private fun applyFont(
        attributes: TypedArray,
        context: Context
    ) {
        // Attribute 0 selects the font, defaulting to R.font.roboto.
        val fontRes = attributes.getResourceId(
            0,
            R.font.roboto
        )
        try {
            val font = ResourcesCompat.getFont(context, fontRes)
            binding.materialAutoCompleteTextView.typeface = font
            binding.titleTextView.typeface = font
            binding.error.typeface = font
        } catch (_: Resources.NotFoundException) {}
    }

}
