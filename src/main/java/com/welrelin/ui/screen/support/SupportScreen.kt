/*
 * Draws a toolbar screen listing support options as settings rows, and reports the option of a
 * tapped row back to the caller. SupportScreen keeps no state of its own: the title, the options,
 * back handling and selection handling all come in as parameters. Each row forwards the same
 * selection callback. The preview renders every option with no-op handlers.
 */
package com.welrelin.ui.screen.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.welrelin.common.ui.compose.SettingsItem
import com.welrelin.common.ui.compose.screens.ScreenWithToolbar
import com.welrelin.common.ui.style.CitrusTheme

@Composable
fun SupportItem(option: SupportOption, onOptionSelected: (SupportOption) -> Unit) {
    val icon = option.icon
    val title = option.title
    val subtitle = option.subtitle
    val actionIcon = option.actionIcon

    SettingsItem(
        icon,
        title,
        subtitle,
        actionIcon,
    ) {
        onOptionSelected(option)
    }
}

@Composable
fun SupportScreen(
    title: String,
    supportOptions: List<SupportOption>,
    onBackPressed: () -> Unit,
    onOptionSelected: (SupportOption) -> Unit,
) {
    ScreenWithToolbar(
        title,
        onBackPressed) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows follow list order, and an empty list leaves just the toolbar.
            for (supportOption: SupportOption in supportOptions) {
                SupportItem(supportOption, onOptionSelected)
            }
        }
    }
}

@Preview
@Composable
fun SupportScreenPreview() {
    CitrusTheme {
        SupportScreen(
            title = "Поддержка",
            supportOptions = SupportOption.values().toList(),
            onBackPressed = {},
            onOptionSelected = {},
        )
    }
}
