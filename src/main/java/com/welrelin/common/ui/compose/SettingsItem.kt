/*
 * Draws one tappable settings row from resource ids: a leading icon, a title with an optional
 * subtitle stacked in a column, and a trailing action icon, all tinted and sized from the app
 * theme.
 */
package com.welrelin.common.ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welrelin.common.ui.style.appColors

/**
 * One row of a settings-like list: icon, title with an optional subtitle below it, and an action
 * icon at the end. The whole row is clickable.
 */
@Composable
fun SettingsItem(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes subtitle: Int?,
    @DrawableRes actionIcon: Int,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the touch area and ripple cover the padding as well as
    // the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so a null contentDescription lets accessibility services skip
        // it; ButtonSize.Small makes it 24 by 24 dp.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(ButtonSize.Small.width, ButtonSize.Small.height),
            tint = MaterialTheme.appColors.iconsTint
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the column all the width left after both icons and the spacer, so a
        // long title wraps inside it instead of pushing the action icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = title),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    color = MaterialTheme.appColors.textPrimary
                )
            )
            // With a null subtitle no second Text is composed, and the row is only as tall as the
            // title and padding.
            if (subtitle != null) {
                Text(
                    text = stringResource(id = subtitle),
                    style = TextStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W400,
                        color = MaterialTheme.appColors.textSecondary
                    )
                )
            }
        }
        // The action icon has no click handler of its own; a tap on it is handled by the row's
        // onClick.
        Icon(
            painter = painterResource(id = actionIcon),
            contentDescription = null,
            modifier = Modifier.size(ButtonSize.Small.width, ButtonSize.Small.height),
            tint = MaterialTheme.appColors.iconsTint
        )
    }
}
