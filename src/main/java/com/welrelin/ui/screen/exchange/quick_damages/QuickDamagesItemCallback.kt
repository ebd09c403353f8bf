/*
 * Callback through which a quick-damage list row reports the tapped position.
 */
package com.welrelin.ui.screen.exchange.quick_damages

interface QuickDamagesItemCallback {
    fun onClick(position: Int)
}
