/*
 * Callback through which a memory list row reports the tapped position.
 */
package com.welrelin.ui.screen.exchange.select_device_memory

interface DeviceMemoryItemCallback {
    fun onClick(position: Int)
}
