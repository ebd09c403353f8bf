/*
 * Keeps the first inflated View in rootView and returns it on each later onCreateView, while
 * getLayoutResId reports the constructor's layout. Once isRestored is set, it stays true until
 * resetRestoreFragment.
 */
package com.welrelin.util.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.welrelin.ui.fragment.BaseFragment

/**
 * RestorableFragment - переиспользует однажды созданный корневой View; isRestored = true, если View был возвращён повторно
 */
abstract class RestorableFragment(@LayoutRes val layout: Int): BaseFragment() {

    private var rootView: View? = null
    var isRestored = false

    @LayoutRes
    override fun getLayoutResId(): Int = layout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            // attachToRoot is false, leaving the fragment system to attach the view.
            rootView = inflater.inflate(layout, container, false)
        } else {
            isRestored = true
        }
        return rootView
    }

    fun resetRestoreFragment() {
        rootView = null
        isRestored = false
    }
}
