/*
 * Converts dp values to pixels for the current display and picks the month string form for a
 * count. Both read only the given Context's resources.
 */
package com.welrelin.util.extensions

import android.content.Context
import android.util.TypedValue

import com.welrelin.R

/**
 * Truncates toward zero: 10f at density 2.625 gives 26.25, which becomes 26.
 */
internal fun Float.toPx(context: Context): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics
).toInt()

/**
 * Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 at density 2.625
 * gives 26.75, which becomes 26.
 */
internal fun Int.toPx(context: Context) = (this * context.resources.displayMetrics.density + 0.5).toInt()

internal fun Int.getBendedMonthStringByInt(context: Context): String {
    val month = this

    // The checks run in order. 11, 12 and 112 give extra_plural through the 10..20 check, 25 and
    // 30 give extra_plural by their last digit, 23 gives plural_month, and 21 gives single_month.
    return when {
        month % 100 in 10..20 -> context.getString(R.string.extra_plural_month, month)
        month % 10 == 0 || month % 10 > 4 -> context.getString(R.string.extra_plural_month, month)
        month % 10 > 1 -> context.getString(R.string.plural_month, month)
        else -> context.getString(R.string.single_month, month)
    }
}
