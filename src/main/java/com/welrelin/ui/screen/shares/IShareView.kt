package com.welrelin.ui.screen.shares

/**
 * A screen that opens promotions from a list: an action page by its slug, with the image already
 * shown for it, any other promotion by its id.
 */
interface IShareView {
    fun openShare(shareId: Int)
    fun openAction(slug: String, img: String)
}
