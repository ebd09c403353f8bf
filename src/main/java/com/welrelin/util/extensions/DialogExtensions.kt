package com.welrelin.util.extensions

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.util.Calendar
import moxy.MvpView

/**
 * The activity a view shows its dialogs in: a Fragment's host (throws when detached) or the view
 * itself. Any other view has none.
 */
private fun MvpView.dialogActivity(): Activity? = when (this) {
    is Fragment -> requireActivity()
    is Activity -> this
    else -> null
}

/**
 * Shows an info dialog titled [title] with [message], OK and Cancel buttons; OK calls
 * [successListener]. Shown by the view's activity, see showInfoDialog.
 */
fun MvpView.showDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    successListener: DialogInterface.OnClickListener
) {
    dialogActivity()?.showInfoDialog(title, message, successListener = successListener)
}

/**
 * Shows an info dialog; a null [positiveBtn] leaves only the negative button. The positive button
 * calls [successListener].
 */
fun MvpView.showDialog(
    title: String,
    message: String,
    @StringRes positiveBtn: Int? = android.R.string.ok,
    @StringRes negativeBtn: Int = android.R.string.cancel,
    successListener: DialogInterface.OnClickListener
) {
    dialogActivity()?.showInfoDialog(title, message, positiveBtn, negativeBtn, successListener)
}

/**
 * Opens a date picker on the day of [dateMillis] (today when it is 0) and passes the picked day to
 * [onDateSet] as epoch milliseconds, keeping the time of day of the day it opened on.
 */
fun showDatePickerDialog(context: Context, dateMillis: Long, onDateSet: (Long) -> Unit) {
    val calendar = Calendar.getInstance()
    if (dateMillis != 0L) calendar.timeInMillis = dateMillis
    DatePickerDialog(
        context,
        { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            onDateSet(calendar.timeInMillis)
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    ).show()
}
