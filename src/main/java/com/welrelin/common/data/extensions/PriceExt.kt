/*
 * Formats a number with spaces between thousand groups, using the default locale's decimal rules,
 * and optionally appends the hryvnia sign; the Int overload converts to Double and delegates. For
 * example, 1234567.0 with the flag set gives "1 234 567 ₴".
 */
package com.welrelin.common.data.extensions

import java.text.DecimalFormat
import java.text.NumberFormat

fun Double.currencyFormat(shouldShowCurrency: Boolean = false): String {
    var currencyFormat = (NumberFormat.getInstance() as DecimalFormat).also {
        val symbols = it.decimalFormatSymbols
        symbols.groupingSeparator = ' '
        // getDecimalFormatSymbols returns a copy, so it has to be set back
        it.decimalFormatSymbols = symbols
    }.format(this)

    if (shouldShowCurrency) currencyFormat += " ₴"
    return currencyFormat
}

fun Int.currencyFormat(shouldShowCurrency: Boolean = false) = this.toDouble().currencyFormat(
    shouldShowCurrency = shouldShowCurrency
)
