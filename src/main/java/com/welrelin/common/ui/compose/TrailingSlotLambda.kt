/*
 * Supplies one shared empty composable lambda for a row-scoped trailing slot.
 */
package com.welrelin.common.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object TrailingSlotLambda {

    val INVOKE_TRAILING_SLOT: @Composable RowScope.() -> Unit = {
    }
}
