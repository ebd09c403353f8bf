/*
 * Reports reaching the end of a list laid out by a StaggeredGridLayoutManager, for subclasses that
 * load more items. On each downward scroll it takes the last visible position of every span, keeps
 * the largest, and calls onLastItemVisible when that equals the adapter's last index.
 */
package com.welrelin.util.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class LastItemGridListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // dy > 0 ensures that fetch next item will only execute when user is scrolling down.
        if (dy > 0) {

            if (isLastItemDisplaying(recyclerView)) {
                onLastItemVisible()
            }
        }
    }

    fun isLastItemDisplaying(recyclerView: RecyclerView): Boolean {
        // An empty adapter returns false. The layout manager must be a StaggeredGridLayoutManager
        // or the cast throws.
        if (recyclerView.adapter!!.itemCount != 0) {

            val lastVisibleItemPositions =
                (recyclerView.layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(
                    null
                )
            val lastVisibleItemPosition: Int = getLastVisibleItem(lastVisibleItemPositions)

            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.adapter!!.itemCount - 1)
                return true

        }
        return false
    }

    open fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        // Takes the largest per-span position, so [8, 9, 7] gives 9. An empty array gives 0.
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

    abstract fun onLastItemVisible()
}
