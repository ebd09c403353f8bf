package com.welrelin.common.ui.style

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

private val CitrusOrange = Color(0xFFFF8F00)

private val LightAppColors = AppColors(
    material = lightColors(
        primary = Color.White,
        primaryVariant = Color.White,
        onPrimary = Color(0xFF212121),
        secondary = CitrusOrange,
        secondaryVariant = Color(0xFFE65100),
        onSecondary = Color.White,
        background = Color(0xFFECEEEF),
        // The app's Compose screens read onBackground as a light surface and as text on orange,
        onBackground = Color.White,
        surface = Color.White,
        // and onSurface as the light fill of the card offer's list and button, and as text on orange.
        onSurface = Color.White,
        error = Color(0xFFD32F2F)
    ),
    citrusOrange = CitrusOrange,
    citrusLightOrange = Color(0xFFFFF3E0),
    textPrimary = Color(0xFF212121),
    textSecondary = Color(0xFF757575),
    iconsTint = Color(0xFF616161),
    discountRed = Color(0xFFD32F2F),
    startReferrerButtonColor = Color(0xFFFFA000),
    endReferrerButtonColor = Color(0xFFE65100),
    endGradientColor = Color(0xFFE65100),
    startGradientColor = Color(0xFFFF8F00)
)

private val LocalAppColors = staticCompositionLocalOf { LightAppColors }

/**
 * The app's Compose theme: Material colors from the app palette, with the full [AppColors] read
 * through MaterialTheme.appColors.
 */
@Composable
fun CitrusTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAppColors provides LightAppColors) {
        MaterialTheme(colors = LightAppColors.material, content = content)
    }
}

val MaterialTheme.appColors: AppColors
    @Composable
    @ReadOnlyComposable
    get() = LocalAppColors.current

/**
 * The same colors as [appColors], for callers that ask for them with a call.
 */
@JvmName("appColorsOf")
@Composable
@ReadOnlyComposable
fun MaterialTheme.getAppColors(): AppColors = LocalAppColors.current
