package com.welrelin.ui.screen.product.properties.downloads

/**
 * Gets the link and the name of the file whose download button was tapped.
 */
interface DownloadItemCallback {
    fun onDownloadButtonClick(url: String, name: String)
}
