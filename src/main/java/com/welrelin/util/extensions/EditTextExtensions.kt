package com.welrelin.util.extensions

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.annotation.ArrayRes
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.welrelin.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates are written as "dd MMM yyyy" in the device locale, the format convertStringToDate reads.
 */
private const val DATE_FORMAT = "dd MMM yyyy"

/**
 * Calls [action] with the new text after every change.
 */
fun EditText.onTextChanged(action: (String) -> Unit) {
    doAfterTextChanged { action(it?.toString().orEmpty()) }
}

/**
 * Shows a clear icon at the end of the field while it has text. Tapping the icon empties the field
 * and calls [onClear]; [afterTextChanged] runs after every change. [clearDrawable] replaces the
 * default close icon.
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.makeClearableEditText(
    onClear: (() -> Unit)?,
    afterTextChanged: (() -> Unit)? = null,
    clearDrawable: Drawable? = null
) {
    val icon = (clearDrawable ?: ContextCompat.getDrawable(context, R.drawable.ic_close_dark_16dp))
        ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

    fun updateIcon() {
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(
            drawables[0], drawables[1], if (text.isNullOrEmpty()) null else icon, drawables[3]
        )
    }

    updateIcon()
    doAfterTextChanged {
        updateIcon()
        afterTextChanged?.invoke()
    }
    setOnTouchListener { _, event ->
        val end = compoundDrawablesRelative[2]
        if (end == null || event.action != MotionEvent.ACTION_UP) return@setOnTouchListener false
        // The icon sits in the end padding, on the left in right-to-left layouts.
        val onIcon = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            event.x <= totalPaddingLeft
        } else {
            event.x >= width - totalPaddingRight
        }
        if (onIcon) {
            setText("")
            onClear?.invoke()
        }
        onIcon
    }
}

/**
 * Turns the field into a drop-down of the string array [items]: a tap opens the list, typing is
 * off, and picking an entry calls [onItemSelected] with its text and position.
 */
fun EditText.makeDropDownMenuEditTextWithPosition(
    @ArrayRes items: Int,
    onItemSelected: (String, Int) -> Unit
) {
    val values = resources.getStringArray(items)
    isFocusable = false
    isCursorVisible = false
    keyListener = null
    setOnClickListener { anchor ->
        ListPopupWindow(context).apply {
            anchorView = anchor
            setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, values))
            setOnItemClickListener { _, _, position, _ ->
                onItemSelected(values[position], position)
                dismiss()
            }
            show()
        }
    }
}

/**
 * Writes the date [year], [month] (zero-based, as DatePicker gives it), [dayOfMonth].
 */
fun EditText.setDateFromCalendar(year: Int, month: Int, dayOfMonth: Int) {
    val calendar = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
    setText(SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(calendar.time))
}

/**
 * Writes the date of the epoch time [millis].
 */
fun EditText.setDateFromMillis(millis: Long) {
    setText(SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(millis))
}

/**
 * Writes the date of the epoch time [seconds]; 0 (no date known) leaves the field empty.
 */
fun EditText.setDateFromSeconds(seconds: Long) {
    if (seconds == 0L) setText("") else setDateFromMillis(seconds * 1000)
}
