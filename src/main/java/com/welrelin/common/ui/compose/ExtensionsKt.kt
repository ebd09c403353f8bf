package com.welrelin.common.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow

/**
 * Calls [onLoadMore] whenever the last visible item comes within [threshold] items of the end of the list.
 */
@Composable
fun LazyListState.onBottomReached(
    threshold: Int = 0,
    onLoadMore: () -> Unit,
) = require(threshold >= 0) { "threshold cannot be negative, but was $threshold" }.let {
    // An empty viewport counts as being at the bottom.
    val isAtBottom = remember {
        derivedStateOf {
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            if (lastVisibleItem == null) {
                true
            } else {
                // With 20 items and threshold 2, this is true once the item at index 17 or later
                // is visible.
                layoutInfo.totalItemsCount > 0 &&
                        lastVisibleItem.index >= (layoutInfo.totalItemsCount - 1 - threshold)
            }
        }
    }

    val currentOnLoadMore = rememberUpdatedState(onLoadMore)

    LaunchedEffect(isAtBottom) {
        // snapshotFlow emits only when the value changes, so onLoadMore runs once per arrival at
        // the bottom, not on every scroll frame.
        snapshotFlow { isAtBottom.value }
            .collect {
                if (it) {
                    currentOnLoadMore.value()
                }
            }
    }
}
