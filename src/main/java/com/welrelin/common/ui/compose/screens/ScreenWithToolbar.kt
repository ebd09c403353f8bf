/*
 * Hosts screen content in a full-size Scaffold on the theme background, with AppToolbar as the top
 * bar receiving the title, optional back callback and action row.
 */
package com.welrelin.common.ui.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.welrelin.common.ui.compose.AppToolbar

@Composable
fun ScreenWithToolbar(
    title: String = "",
    onBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit
) {
    Scaffold(modifier = Modifier
        .background(MaterialTheme.colors.background)
        .fillMaxSize(),
        topBar = {
            AppToolbar(title, onBack, actions)
        }
    ) {
        content.invoke()
    }
}
