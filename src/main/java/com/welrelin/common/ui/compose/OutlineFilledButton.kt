/*
 * Draws a tappable bordered label: the text is padded and styled, then wrapped in BorderStrokeItem
 * with a rounded shape, a border color and a background fill, with colors defaulting to
 * MaterialTheme.appColors.
 */
package com.welrelin.common.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welrelin.common.ui.style.appColors

/**
 * The click handler goes on the caller's modifier before it reaches BorderStrokeItem, so the whole
 * bordered item reacts to taps. The padding sits on the inner Text, so it stays inside the border.
 * Font size 17sp and weight W600 are fixed and do not follow theme typography.
 */
@Composable
fun OutlineFilledButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.appColors.onPrimary,
    borderColor: Color = MaterialTheme.appColors.citrusOrange,
    backgroundColor: Color = MaterialTheme.appColors.primaryVariant,
    cornerRadius: Dp = 30.dp,
    horizontalPadding: Dp = 12.dp,
    verticalPadding: Dp = 4.dp,
    onClick: () -> Unit
) = BorderStrokeItem(
    modifier = modifier.clickable(onClick = onClick),
    color = backgroundColor,
    shape = RoundedCornerShape(cornerRadius),
    borderColor = borderColor,
    content = {
        Text(
            modifier = Modifier.padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding
            ),
            text = text,
            style = TextStyle(
                fontSize = 17.sp,
                color = color,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center
            )
        )
    }
)
