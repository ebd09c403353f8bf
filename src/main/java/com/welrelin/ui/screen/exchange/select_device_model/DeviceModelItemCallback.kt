/*
 * Callback through which a model list row reports the tapped position.
 */
package com.welrelin.ui.screen.exchange.select_device_model

interface DeviceModelItemCallback {
    fun onClick(position: Int)
}
