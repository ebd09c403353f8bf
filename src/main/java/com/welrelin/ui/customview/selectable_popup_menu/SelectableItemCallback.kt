/*
 * Receives the adapter position of a tapped popup-menu row.
 */
package com.welrelin.ui.customview.selectable_popup_menu

interface SelectableItemCallback {
    fun onItemClick(position: Int)
}
