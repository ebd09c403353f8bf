/*
 * Callback through which a category list row reports the tapped position.
 */
package com.welrelin.ui.screen.exchange.select_device_category

interface DeviceCategoryItemCallback {
    fun onClick(position: Int)
}
