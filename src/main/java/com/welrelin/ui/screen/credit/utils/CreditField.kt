/*
 * Builds and validates one credit form input described by a CreditForms.Field. createView inflates
 * a layout, configures the EditText according to the field's type and adds it to the parent. It
 * must run before validate, getFieldData or any listener, because they read the lateinit fields it
 * sets. The instance is itself the date picker listener, so a picked date lands in the same
 * EditText. For select fields, selectedIndex records the dropdown choice, and index 0 is a
 * prepended not-chosen entry.
 */
package com.welrelin.ui.screen.credit.utils

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import com.welrelin.R
import com.welrelin.data.pojo.checkout.CreditForms
import com.welrelin.data.pojo.checkout.CreditProgram
import com.welrelin.util.extensions.convertStringToDate
import com.welrelin.util.extensions.isValidPhone
import com.welrelin.util.extensions.toPhoneString
import com.welrelin.util.extensions.dpToPx
import com.welrelin.util.extensions.setDateFromCalendar
import com.welrelin.util.extensions.maskPhoneNumber
import com.welrelin.util.extensions.getString
import com.welrelin.util.extensions.makeClearableEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar

class CreditField : DatePickerDialog.OnDateSetListener {

    private lateinit var editText: EditText
    private lateinit var form: CreditForms.Field
    /**
     * Position in the select adapter; 0 is the not-chosen entry added in createView, and it stays
     * 0 for every non-select field.
     */
    private var selectedIndex: Int = 0
    private lateinit var textInputLayout: TextInputLayout

    @Suppress("UNCHECKED_CAST")
    fun createView(
        context: Context,
        parent: ViewGroup,
        form: CreditForms.Field,
        textWatcher: TextWatcher
    ) {
        this.form = form

        val inflater = LayoutInflater.from(context)
        // The cast in the select branch requires this layout's field to be an
        // AppCompatAutoCompleteTextView.
        val layout =
            if (form.type == "select") R.layout.field_credit_select_form else R.layout.field_credit_form
        // Inflating with a null parent drops the root's XML layout params, so they are set
        // explicitly below.
        val view = inflater.inflate(layout, null)

        val title = view.findViewById<TextView>(R.id.titleTextView)
        val inputLayout = view.findViewById<TextInputLayout>(R.id.textInputLayout)

        title.text = form.formattedLabel

        if (form.required) {
            val image = ContextCompat.getDrawable(context, R.drawable.ic_required)
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, image, null)
        }

        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Leaves a 16 dp gap below each field.
        lp.bottomMargin = dpToPx(inputLayout, 16)
        inputLayout.layoutParams = lp
        textInputLayout = inputLayout

        editText = inputLayout.findViewById(R.id.field)
        // The caller's watcher also sees programmatic edits, such as the setText in the select
        // branch.
        editText.addTextChangedListener(textWatcher)
        editText.hint = form.formattedPlaceholder

        // Date and select fields are not typed into, so they get no clear icon; clearError is
        // passed for both callbacks.
        if (form.type !in listOf("date", "select")) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_close_dark_16dp)!!
            editText.makeClearableEditText(::clearError, ::clearError, drawable)
        }

        when (form.type) {
            "cr_card_number" -> {
                editText.hint = getString(editText, R.string.last_four_digits_of_card_number)
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                // Caps input at four digits, the same length validate requires.
                editText.filters = arrayOf(InputFilter.LengthFilter(4))
            }

            "date" -> {
                editText.isCursorVisible = false
                // With focus disabled the field never takes typed input; taps go to the click
                // listener, which opens the picker.
                editText.isFocusable = false
                editText.isFocusableInTouchMode = false
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down)!!
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                editText.setOnClickListener {
                    // Passing this as the listener routes the chosen date to onDateSet.
                    showDatePicker(context, this, editText, it)
                }
            }

            "select" -> {
                val auto = editText as AppCompatAutoCompleteTextView

                // The not-chosen entry is inserted at index 0 of the form's own list, so the
                // server options sit at positions 1 and up.
                val data = form.defaultValue
                data.add(
                    0,
                    CreditForms.DefaultValue(
                        text = context.getString(R.string.not_chosen),
                    )
                )

                val adapter = ArrayAdapter(
                    context,
                    R.layout.auto_complete_item,
                    data
                )
                auto.setAdapter(adapter)

                editText.setOnClickListener {
                    openDropDown(editText, it)
                }
                auto.setOnItemClickListener { parent, view, position, id ->
                    onDropDownItemSelected(
                        creditField = this,
                        editText = editText,
                        parent = parent,
                        position = position,
                        id = id,
                        view = view
                    )
                }
                // Shows the entry at selectedIndex, which is initially the not-chosen one; false
                // turns filtering off for this change.
                auto.setText(auto.adapter.getItem(selectedIndex).toString(), false)

            }

            "inn" -> {
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                // Caps input at ten digits, the minimum length that validate checks.
                editText.filters = arrayOf(InputFilter.LengthFilter(10))
            }

            "textarea" -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                editText.maxLines = 3
            }

            "phone" -> {
                editText.inputType = InputType.TYPE_CLASS_PHONE
                // The same mask object serves as both the text listener and the focus listener.
                val listener = editText.maskPhoneNumber
                editText.addTextChangedListener(listener)
                editText.onFocusChangeListener = listener
            }
        }

        parent.addView(view)
    }

    fun validate(): Boolean {
        // Optional fields always pass, and required fields of types not listed below pass too.
        if (!form.required) return true
        when (form.type) {
            "phone" -> {
                if (isTextEmpty()) return false
                // The text is normalized before the phone check.
                val phone = editText.text.toString().trim().toPhoneString()

                if (!phone.isValidPhone()) return false
            }

            "inn" -> {
                if (isTextEmpty()) return false
                if (editText.text.length < 10) return false
            }

            "cr_card_number" -> {
                if (isTextEmpty()) return false
                if (editText.text.length < 4) return false
            }

            "text", "passport", "date", "textarea" -> {
                if (isTextEmpty()) return false
            }

            "select" -> {
                // Passes only after an item other than the not-chosen entry has been picked.
                if (selectedIndex == 0) return false
            }
        }
        return true
    }

    private fun showDatePicker(
        context: Context,
        field: CreditField,
        editText: EditText,
        view: View
    ) {
        val c: Calendar = Calendar.getInstance()
        // Opens on the date already in the field, or on today when the conversion gives null.
        c.time = editText.text.toString().convertStringToDate() ?: Calendar.getInstance().time
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            context,
            field,
            mYear, mMonth, mDay
        )
        // Future dates cannot be picked.
        datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }

    private fun openDropDown(editText: EditText, view: View?) {
        val autoCompleteTextView = editText as AppCompatAutoCompleteTextView
        autoCompleteTextView.showDropDown()
    }

    private fun onDropDownItemSelected(
        creditField: CreditField,
        editText: EditText,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Stores the position that validate and getFieldData read; the current text is then set
        // again with filtering off.
        creditField.selectedIndex = position
        (editText as AppCompatAutoCompleteTextView).setText(
            editText.text.toString(),
            false
        )
        creditField.clearError()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Clears the error before writing the chosen date into the field.
        clearError()
        editText.setDateFromCalendar(year, month, dayOfMonth)
    }

    private fun isTextEmpty(): Boolean {
        return TextUtils.isEmpty(editText.text.toString())
    }

    private fun clearError() {
        // The layout is only touched when an error is actually shown.
        if (textInputLayout.isErrorEnabled) {
            textInputLayout.isErrorEnabled = false
        }
    }

    fun getFieldData(): CreditProgram.Field {
        // A picked select item sends its position, for example "2" for the second server option;
        // other fields, and a select left on not-chosen, send their displayed text.
        val value = if (selectedIndex != 0) "$selectedIndex" else editText.text.toString()
        return CreditProgram.Field(form.id, value)
    }
}
