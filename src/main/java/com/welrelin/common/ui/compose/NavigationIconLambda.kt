/*
 * Holds a shared composable lambda that draws the filled back-arrow icon.
 */
package com.welrelin.common.ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

object NavigationIconLambda {

    val NAVIGATION_ICON: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}
