/*
 * Hosts screen content in a full-size Scaffold painted with one background colour, the theme
 * background by default, and places it in a Box inset for the Scaffold and the on-screen keyboard.
 */
package com.welrelin.common.ui.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun Screen(
    background: Color = MaterialTheme.colors.background,
    content: @Composable () -> Unit
) {
    Scaffold(modifier = Modifier
        .background(background)
        .fillMaxSize(),
        backgroundColor = background
    ) {
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(it)
            .imePadding()
        ) {
            content.invoke()
        }
    }
}
