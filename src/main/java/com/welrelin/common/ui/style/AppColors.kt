/*
 * Pairs a Material color set with extra app colors; most convenience getters read through to the
 * wrapped Material colors.
 */
package com.welrelin.common.ui.style

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

data class AppColors(
    val material: Colors,
    val citrusOrange: Color,
    val citrusLightOrange: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val iconsTint: Color,
    val discountRed: Color,
    val startReferrerButtonColor: Color,
    val endReferrerButtonColor: Color,
    val endGradientColor: Color,
    val startGradientColor: Color
) {
    /**
     * A fixed constant not taken from material, so it stays the same whether isLight is true or
     * false.
     */
    val background: Color get() = Color(0xFFECEEEF)
    /**
     * These getters read material on each access, so a copy with a different material changes all
     * of them.
     */
    val error: Color get() = material.error
    val onBackground: Color get() = material.onBackground
    val onError: Color get() = material.onError
    val onPrimary: Color get() = material.onPrimary
    val onSecondary: Color get() = material.onSecondary
    val onSurface: Color get() = material.onSurface
    val primary: Color get() = material.primary
    val primaryVariant: Color get() = material.primaryVariant
    val secondary: Color get() = material.secondary
    val secondaryVariant: Color get() = material.secondaryVariant
    val surface: Color get() = material.surface
    val isLight: Boolean get() = material.isLight
}
