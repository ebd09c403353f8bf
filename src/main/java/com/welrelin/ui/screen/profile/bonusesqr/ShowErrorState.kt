/*
 * Holds whether an error is shown and an optional string resource for its message.
 */
package com.welrelin.ui.screen.profile.bonusesqr

import androidx.annotation.StringRes

data class ShowErrorState(
    val isError: Boolean = false,
    @StringRes val messageResourcesId: Int? = null,
)
