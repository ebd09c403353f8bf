/*
 * Receives the adapter position of a tapped popup menu row.
 */
package com.welrelin.ui.customview.popup_menu

interface ItemCallback {
    fun onItemClick(position: Int)
}
