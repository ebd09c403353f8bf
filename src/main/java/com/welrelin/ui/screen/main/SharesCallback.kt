package com.welrelin.ui.screen.main

/**
 * Taps on a home-page promotion card: an action page opens by its slug, any other promotion by its
 * id.
 */
interface SharesCallback {
    fun openAction(slug: String)
    fun openShare(id: Int)
}
