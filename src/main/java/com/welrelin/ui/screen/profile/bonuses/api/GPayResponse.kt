/*
 * Response carrying one url string, empty unless a value is supplied.
 */
package com.welrelin.ui.screen.profile.bonuses.api

class GPayResponse(
    val url: String = ""
)
