/*
 * Builds a SwipeRefreshLayout around the inflated layout on the first onCreateView and returns
 * that same layout on later calls. The fragment is itself the refresh listener, so subclasses
 * supply onRefresh and call hideRefresh to stop the spinner when work ends.
 */
package com.welrelin.util.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welrelin.R

/**
 * SwipeRefreshRestorableFragment - оборачивает разметку в SwipeRefreshLayout и переиспользует его; isRestored = true, если View был возвращён повторно
 */
abstract class SwipeRefreshRestorableFragment(@LayoutRes private val layoutResId: Int) :
    Fragment(),
    SwipeRefreshLayout.OnRefreshListener {

    private var refreshLayout: SwipeRefreshLayout? = null
    var isRestored = false

    /**
     * Does nothing if the layout was never created or is not refreshing.
     */
    fun hideRefresh() {
        if (refreshLayout?.isRefreshing == true) {
            refreshLayout?.isRefreshing = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (refreshLayout == null) {
            refreshLayout = SwipeRefreshLayout(requireContext()).apply {
                addView(inflater.inflate(layoutResId, container, false))
                setOnRefreshListener(this@SwipeRefreshRestorableFragment)
                // The spinner color is R.color.colorPrimary, resolved against the fragment's
                // context.
                setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }
        } else {
            isRestored = true
        }
        return refreshLayout
    }

    /**
     * After this, the next onCreateView builds a new SwipeRefreshLayout and inflates the layout
     * again.
     */
    fun resetRestoreFragment() {
        refreshLayout = null
        isRestored = false
    }
}
