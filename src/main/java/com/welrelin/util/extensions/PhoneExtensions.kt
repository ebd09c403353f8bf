package com.welrelin.util.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Ukrainian numbers are shown as "+38 (0XX) XXX-XX-XX"; the national part is the 10 digits from
 * the leading 0.
 */
private const val COUNTRY_PREFIX = "+38 ("
private const val NATIONAL_LENGTH = 10

/**
 * The national digits of a phone as typed or pasted: everything but digits is dropped, as is the
 * country code 38 in front of the national 0. At most 10 digits are kept.
 */
private fun nationalDigits(text: CharSequence): String {
    val digits = text.filter { it.isDigit() }.toString()
    val national = if (text.startsWith("+38") || (digits.startsWith("380") && digits.length > NATIONAL_LENGTH)) {
        digits.drop(2)
    } else {
        digits
    }
    return national.take(NATIONAL_LENGTH)
}

/**
 * Lays national digits into the mask as far as they go: "067123" gives "+38 (067) 123". No digits
 * give an empty text.
 */
private fun maskedPhone(national: String): String {
    if (national.isEmpty()) return ""
    val result = StringBuilder(COUNTRY_PREFIX)
    national.forEachIndexed { index, digit ->
        when (index) {
            3 -> result.append(") ")
            6, 8 -> result.append('-')
        }
        result.append(digit)
    }
    return result.toString()
}

/**
 * Keeps a phone field in the mask while it is edited, and passes each change on to [watcher]
 * once the text is masked. Focusing an empty field starts it with "+38 (0"; leaving a field that
 * holds no more than that empties it again.
 */
class PhoneMaskWatcher(
    private val field: EditText,
    private val watcher: TextWatcher? = null
) : TextWatcher, View.OnFocusChangeListener {

    private var selfChange = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!selfChange) watcher?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!selfChange) watcher?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        if (selfChange || s == null) return
        val masked = maskedPhone(nationalDigits(s))
        if (masked != s.toString()) {
            selfChange = true
            s.replace(0, s.length, masked)
            selfChange = false
            field.setSelection(s.length)
        }
        watcher?.afterTextChanged(s)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val national = nationalDigits(field.text)
        if (hasFocus && national.isEmpty()) {
            field.setText(maskedPhone("0"))
            field.setSelection(field.length())
        } else if (!hasFocus && national.length <= 1) {
            field.setText("")
        }
    }
}

/**
 * A new mask listener for this field; add it as both the text watcher and the focus listener.
 */
val EditText.maskPhoneNumber: PhoneMaskWatcher
    get() = PhoneMaskWatcher(this)

/**
 * Masks this field as a phone number and forwards every masked change to [watcher].
 */
fun EditText.addMaskedChangedListenerWithCustomWatcher(watcher: TextWatcher) {
    val listener = PhoneMaskWatcher(this, watcher)
    addTextChangedListener(listener)
    onFocusChangeListener = listener
}

/**
 * Makes the national part start with exactly one 0: a number typed after the mask's own 0 with
 * its leading 0 ("+38 (006...") loses the extra one, and one typed without it gets it.
 */
fun EditText.checkZeroPhoneMask() {
    val national = nationalDigits(text)
    if (national.isEmpty()) return
    val fixed = ("0" + national.trimStart('0')).take(NATIONAL_LENGTH)
    if (fixed != national) {
        setText(maskedPhone(fixed))
        setSelection(length())
    }
}

/**
 * The digits of a phone alone, e.g. "+38 (067) 123-45-67" gives "380671234567".
 */
fun String.replaceSymbolsPhoneNumber(): String = filter { it.isDigit() }

/**
 * True for a phone of 10 to 12 digits, optionally after "+", once the mask symbols are removed.
 */
fun String.validatePhone(): Boolean = toPhoneString().isValidPhone()
