/*
 * Wraps caller content in a flat Material Surface with a rounded shape, a fill color taken from
 * the app theme by default and an optional border.
 */
package com.welrelin.common.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.welrelin.common.ui.style.appColors

@Composable
fun BorderStrokeItem(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.appColors.primaryVariant,
    borderColor: Color = Color.Transparent,
    stroke: BorderStroke = BorderStroke(1.dp, borderColor),
    shape: Shape = RoundedCornerShape(10.dp),
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        border = stroke,
        elevation = 0.dp,
        content = content
    )
}
