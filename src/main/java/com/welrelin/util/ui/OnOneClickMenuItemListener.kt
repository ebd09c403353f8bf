/*
 * Applies the same one-second debounce to toolbar menu items: a click within 1000 ms of the last
 * accepted one is dropped, and others reach onOneMenuItemClick.
 */
package com.welrelin.util.ui

import android.os.SystemClock
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

abstract class OnOneClickMenuItemListener : Toolbar.OnMenuItemClickListener {
    private var lastClickTime = 0L
    private val debounceInterval = 1000L

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > debounceInterval) {
            lastClickTime = currentTime
            onOneMenuItemClick(item)
        }

        // Returns true even for dropped clicks, so the event counts as handled either way.
        return true
    }

    /**
     * On listener launches only once with 1000 ms debounce interval.
     */
    abstract fun onOneMenuItemClick(item: MenuItem)
}
