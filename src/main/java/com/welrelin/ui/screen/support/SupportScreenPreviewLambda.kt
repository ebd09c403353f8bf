/*
 * Renders the support screen with every option and callbacks that do nothing, for previews.
 */
package com.welrelin.ui.screen.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welrelin.R

internal object SupportScreenPreviewLambda {

    /**
     * Arguments are positional, so they must follow SupportScreen's parameter order.
     */
    val instance: @Composable () -> Unit = {
        SupportScreen(
            stringResource(R.string.support_title),
            SupportOption.values().toList(),
            SupportScreenEmptyAction.instance,
            SupportOptionNoopClick.instance
        )
    }
}
