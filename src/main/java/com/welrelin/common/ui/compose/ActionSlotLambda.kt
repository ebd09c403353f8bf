/*
 * Supplies one shared empty composable lambda for a row-scoped action slot.
 */
package com.welrelin.common.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ActionSlotLambda {

    val INVOKE_ACTION_SLOT: @Composable RowScope.() -> Unit = {
    }
}
