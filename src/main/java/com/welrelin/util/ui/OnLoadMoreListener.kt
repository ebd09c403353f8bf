package com.welrelin.util.ui

/**
 * Asked for the next page by [RecyclerViewLoadMoreScroll].
 */
interface OnLoadMoreListener {
    fun onLoadMore()
}
