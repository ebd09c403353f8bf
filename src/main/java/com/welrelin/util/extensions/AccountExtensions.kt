package com.welrelin.util.extensions

import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.welrelin.ui.customview.TitledEditText

/**
 * The input view of the field, read as a property by the sign-in and profile screens.
 */
val TitledEditText.editText: MaterialAutoCompleteTextView
    get() = getEditText()

/**
 * The current text of the field.
 */
val TitledEditText.text: String
    get() = getText()
