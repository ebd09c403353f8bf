package com.welrelin.util.extensions

/**
 * Float prices (trade-in products) are formatted like the Double ones.
 */
fun Float.currencyFormat(shouldShowCurrency: Boolean = false): String =
    toDouble().currencyFormat(shouldShowCurrency)
