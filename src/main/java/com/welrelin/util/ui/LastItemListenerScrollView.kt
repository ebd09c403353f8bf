package com.welrelin.util.ui

import androidx.core.widget.NestedScrollView

/**
 * Scroll listener for a NestedScrollView that wraps a list: calls onLastItemVisible when a
 * downward scroll reaches the bottom of the content. It fires on every such scroll event while the
 * bottom is in view, so callers guard against loading the same page twice.
 */
abstract class LastItemListenerScrollView : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (scrollY <= oldScrollY) return
        val content = v.getChildAt(v.childCount - 1) ?: return
        // The bottom is reached when the visible part ends at the content's bottom edge.
        if (scrollY >= content.measuredHeight - v.measuredHeight) {
            onLastItemVisible()
        }
    }

    abstract fun onLastItemVisible()
}
