/*
 * Holds a single flag that Gson reads from the JSON key isAvailableWelcomeBonus.
 */
package com.welrelin.ui.screen.onboarding.utils

import com.google.gson.annotations.SerializedName

data class WelcomeBonusResponse(
    @SerializedName("isAvailableWelcomeBonus")
    val isAvailableWelcomeBonus: Boolean
)
