/*
 * Callback through which a brand list row reports the tapped position.
 */
package com.welrelin.ui.screen.exchange.select_device_brand

interface DeviceBrandItemCallback {
    fun onClick(position: Int)
}
