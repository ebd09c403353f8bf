/*
 * Fires a load-more callback when a downward scroll brings the last visible item near the end of
 * the list. Each constructor takes one layout manager type and sets the look-ahead threshold.
 * onScrolled reads the item count and last visible position from that manager. The loaded flag
 * blocks further callbacks until setLoaded clears it. The companion extensions install a layout
 * manager and this listener on a RecyclerView in one call.
 */
package com.welrelin.util.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerViewLoadMoreScroll : RecyclerView.OnScrollListener {
    private var layoutManager: RecyclerView.LayoutManager
    private lateinit var mOnLoadMoreListener: OnLoadMoreListener
    /**
     * This is the look-ahead in items. The grid and staggered constructors multiply it by
     * spanCount, so 2 spans give 10 items.
     */
    private var visibleThreshold = 5
    /**
     * Set to true when onLoadMore fires and kept true until setLoaded is called; while it is true,
     * scrolling fires nothing.
     */
    var loaded: Boolean = false
        private set
    private var lastVisibleItemPosition: Int = 0
    private var totalItemCount: Int = 0

    constructor(layoutManager: GridLayoutManager) {
        this.layoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        this.layoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    /**
     * Call this when a load finishes, or the callback never fires again.
     */
    fun setLoaded() {
        loaded = false
    }

    /**
     * Set this before scrolling starts, because the lateinit field throws
     * UninitializedPropertyAccessException if onScrolled reaches the callback first.
     */
    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Upward scrolls and horizontal-only scrolls (dy of 0) are ignored.
        if (dy <= 0) return

        totalItemCount = layoutManager.itemCount

        // GridLayoutManager extends LinearLayoutManager, so its branch must come before the linear
        // one to be reached.
        when (layoutManager) {
            is StaggeredGridLayoutManager -> lastVisibleItemPosition =
                getLastVisibleItem((layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null))
            is GridLayoutManager -> {
                lastVisibleItemPosition =
                    (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                lastVisibleItemPosition =
                    (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        }

        // Example: with a threshold of 10, 30 items and last visible position 20, the test 30 <=
        // 30 holds, so the callback fires once.
        if (!loaded && totalItemCount <= lastVisibleItemPosition + visibleThreshold) {
            mOnLoadMoreListener.onLoadMore()
            loaded = true
        }
    }

    /**
     * Returns the largest per-span position, so [7, 9] gives 9; an empty array gives 0.
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    companion object {
        /**
         * These are the view types the grid span lookup checks: ITEM_TYPE takes one span and
         * LOADING_TYPE takes a full row.
         */
        const val ITEM_TYPE: Int = 1
        const val LOADING_TYPE = 2
        fun RecyclerView.setupLoadMoreGridLayoutManager(
            spanCount: Int = 2,
            listener: OnLoadMoreListener
        ): RecyclerViewLoadMoreScroll {
            val lm = GridLayoutManager(context, spanCount)
            layoutManager = lm
            setHasFixedSize(true)

            // The lookup asks the current adapter for each position's view type, so the adapter
            // must return these constants.
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter?.getItemViewType(position)) {
                        ITEM_TYPE -> 1
                        LOADING_TYPE -> spanCount
                        else -> -1
                    }
                }
            }

            val recyclerViewOnScrollListener = RecyclerViewLoadMoreScroll(lm)
            recyclerViewOnScrollListener.setOnLoadMoreListener(listener)
            addOnScrollListener(recyclerViewOnScrollListener)
            return recyclerViewOnScrollListener
        }

        fun RecyclerView.setupLoadMoreLinerLayoutManager(
            listener: OnLoadMoreListener
        ): RecyclerViewLoadMoreScroll {
            val lm = LinearLayoutManager(context)
            layoutManager = lm
            setHasFixedSize(true)

            val recyclerViewOnScrollListener = RecyclerViewLoadMoreScroll(lm)
            recyclerViewOnScrollListener.setOnLoadMoreListener(listener)
            addOnScrollListener(recyclerViewOnScrollListener)
            return recyclerViewOnScrollListener
        }

        fun RecyclerView.setupLoadMoreStaggeredLayoutManager(
            spanCount: Int = 2,
            listener: OnLoadMoreListener
        ): RecyclerViewLoadMoreScroll {
            // The vertical orientation matches onScrolled, which reacts only to dy.
            val lm = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
            layoutManager = lm
            setHasFixedSize(true)

            val recyclerViewOnScrollListener = RecyclerViewLoadMoreScroll(lm)
            recyclerViewOnScrollListener.setOnLoadMoreListener(listener)
            addOnScrollListener(recyclerViewOnScrollListener)
            return recyclerViewOnScrollListener
        }
    }
}
