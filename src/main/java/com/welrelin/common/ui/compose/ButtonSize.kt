package com.welrelin.common.ui.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of icon buttons and their icons.
 */
enum class ButtonSize(val width: Dp, val height: Dp) {
    Small(24.dp, 24.dp)
}
