/*
 * Request body with fixed values: platform "google" and type "loyalty_card".
 */
package com.welrelin.ui.screen.profile.bonuses.api

class GPayRequest(
    private val platform: String = "google",
    private val type: String = "loyalty_card",
)
