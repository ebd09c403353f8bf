/*
 * Draws a small label from the action string resource in the theme's onBackground colour, at 10sp
 * with an 18sp line height and 2dp of padding on each side.
 */
package com.welrelin.feature.search

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrelin.common.ui.style.appColors
import com.welrelin.feature.search.R

internal object ActionLabelText {

    /**
     * Because invoke is an operator, callers can write ActionLabelText() as if the object were a
     * composable function.
     */
    @Composable
    operator fun invoke() {
        Text(
            modifier = Modifier
                .padding(horizontal = 2.dp),
            text = stringResource(R.string.action),
            style = TextStyle(
                color = MaterialTheme.appColors.onBackground,
                fontSize = 10.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 18.sp,
            )
        )
    }
}
