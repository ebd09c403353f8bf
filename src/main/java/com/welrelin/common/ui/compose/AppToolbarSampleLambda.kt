/*
 * Provides a composable sample that calls AppToolbar with a fixed title and a back handler that
 * does nothing.
 */
package com.welrelin.common.ui.compose

import androidx.compose.runtime.Composable

object AppToolbarSampleLambda {

    val SAMPLE: @Composable () -> Unit = {
        AppToolbar(
            title = "Toolbar",
            onBackClick = EmptyClickLambda.EMPTY_CLICK
        )
    }
}
