/*
 * Builds a Compose top app bar whose title stays centered between a leading slot and trailing
 * actions. AppToolbar supplies a single-line ellipsized title, an optional back button and primary
 * theme colors, and passes them to the private AppBar, which lays them out in the fixed-height row
 * from AppBarSurface. After layout, AppBar measures the actions row once and either widens the
 * leading spacer or pads the actions so both sides match. The title is composed only after that
 * adjustment, and Number.toPx converts the baseline dp width to pixels for the comparison.
 */
package com.welrelin.common.ui.compose

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welrelin.common.ui.R
import com.welrelin.common.ui.style.CitrusTheme
import com.welrelin.common.ui.style.appColors
import kotlin.math.abs
import kotlin.math.max

val AppBarHeight = 56.dp
private val InsetSpacing = 4.dp
private val FillHeightModifier = Modifier.fillMaxHeight()
/**
 * Comes to 68dp, so that together with InsetSpacing the leading slot totals 72dp when a navigation
 * icon is shown.
 */
private val ActionsSpacerWidth = (72.dp - InsetSpacing)
/**
 * Comes to 12dp, so that together with InsetSpacing the leading slot totals 16dp when there is no
 * navigation icon.
 */
private val EmptySpacerWidth = (16.dp - InsetSpacing)

@Composable
fun AppToolbar(
    title: String,
    onBackClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {}
) {
    AppBar(
        navigationIcon = onBackClick?.let { { BackIcon(onBackClick) } },
        title = {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.h6
            )
        },
        actions = actions,
        backgroundColor = MaterialTheme.colors.primary,
        contentColor = MaterialTheme.colors.onPrimary,
        elevation = 0.dp
    )
}

@Composable
fun BackIcon(onClick: () -> Unit = {}) {
    // The icon is sized from ButtonSize.Small, not by IconButton's default content size.
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_left),
            contentDescription = stringResource(id = R.string.content_desc_back),
            modifier = Modifier.size(ButtonSize.Small.width, ButtonSize.Small.height)
        )
    }
}

@Preview
@Composable
fun DefaultCommonToolbar() {
    CitrusTheme {
        // The empty lambdas only make the back button and the actions slot appear in the preview.
        AppToolbar(title = "Title", actions = {

        }, onBackClick = {

        })
    }
}

/**
 * Surface holding a single fixed-height row with the app bar content. Used by [AppBar].
 */
@Composable
private fun AppBarSurface(
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
    contentPadding: PaddingValues,
    shape: Shape,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        // Padding is applied before height, so the row content stays at AppBarHeight inside the
        // horizontal content padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .height(AppBarHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

@Composable
private fun AppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.appColors.background,
    contentColor: Color = MaterialTheme.appColors.onBackground,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    // This baseline is the value the one-shot measurement below compares against, so the title
    // stays hidden until a state moves off it.
    val initialSpacerWidth = if (navigationIcon == null) EmptySpacerWidth else ActionsSpacerWidth
    var dpState by remember { mutableStateOf(initialSpacerWidth) }
    // A value of -1 means the actions row has not been measured yet.
    var widthState by remember { mutableStateOf(-1f) }
    // Extra start padding for the actions row, in pixels, which widens that row to match the
    // leading slot.
    var offsetState by remember { mutableStateOf(0f) }

    AppBarSurface(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
        contentPadding = AppBarDefaults.ContentPadding,
        shape = RectangleShape,
        modifier = modifier
    ) {
        if (navigationIcon == null) {
            // dpState only affects this spacer, so with a navigation icon the adjustment works
            // through offsetState alone.
            Spacer(Modifier.width(dpState))
        } else {
            Row(
                modifier = FillHeightModifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No locals are provided, so this simply runs the navigation icon content.
                CompositionLocalProvider(content = navigationIcon)
            }
        }
        // The weight gives the title all the width left between the leading slot and the actions.
        Row(modifier = Modifier
            .fillMaxHeight()
            .weight(1f), verticalAlignment = Alignment.CenterVertically) {
            // the title is drawn only once the spacer width has been adjusted to the actions
            if (dpState != initialSpacerWidth || offsetState != 0f) {
                ProvideTextStyle(value = MaterialTheme.typography.h6) {
                    CompositionLocalProvider(content = title)
                }
            }
        }
        CompositionLocalProvider {
            val density = LocalDensity.current
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = with(density) { offsetState.toDp() })
                    .onGloballyPositioned {
                        // Each layout pass records the actions width in pixels, but the guard
                        // below lets the adjustment happen only while both states are at their
                        // starting values.
                        widthState = it.size.width.toFloat()
                        if (dpState == initialSpacerWidth && widthState != -1f && offsetState == 0f) {
                            // For example, with no icon, 12dp at a system density of 2 is 24px;
                            // actions 100px wide give max 100, so dpState becomes 50dp at that
                            // density and offset stays 0. Empty actions 0px wide give max 24,
                            // dpState stays 12dp and offset becomes 24px.
                            val max = max(dpState.value.toPx(), widthState)
                            dpState = with(density) { max.toDp() }
                            // The padding added here makes the actions row as wide as max, so the
                            // title's weighted row is flanked by equal widths.
                            offsetState = abs(widthState - max)
                        }
                    },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                content = actions
            )
        }
    }
}

/**
 * Treats the number as dp and returns pixels using the system display metrics, not the
 * composition's LocalDensity.
 */
fun Number.toPx() =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)
