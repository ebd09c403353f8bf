/*
 * Calls onLastItemVisible on each downward scroll of a LinearLayoutManager list once the first
 * visible position plus the attached child count reaches the item count.
 */
package com.welrelin.util.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class LastItemListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        if (dy > 0) {
            val lastItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            // With 20 items, first visible position 15 and 5 children, 15 + 5 = 20 triggers it.
            if (lastItemCount + firstVisibleItemPosition >= totalItemCount) {
                onLastItemVisible()
            }
        }
    }

    abstract fun onLastItemVisible()
}
