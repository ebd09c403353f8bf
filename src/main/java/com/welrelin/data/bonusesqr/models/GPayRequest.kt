/*
 * Request data naming a platform and a card type, both preset by default.
 */
package com.welrelin.data.bonusesqr.models

class GPayRequest(
    val platform: String = "google",
    val type: String = "loyalty_card",
)
