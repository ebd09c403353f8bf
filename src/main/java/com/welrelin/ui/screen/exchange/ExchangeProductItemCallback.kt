/*
 * Reports a delete tap on a device row by its adapter position.
 */
package com.welrelin.ui.screen.exchange

interface ExchangeProductItemCallback {
    fun onDeleteButtonClick(position: Int)
}
