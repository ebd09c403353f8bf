/*
 * Caches the View the same way RestorableFragment does, except that the layout comes from the
 * subclass's getLayoutResId override instead of a constructor argument.
 */
package com.welrelin.util.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welrelin.ui.fragment.BaseFragment

/**
 * RestorableMvpFragment - переиспользует однажды созданный корневой View; isRestored = true, если View был возвращён повторно
 */
abstract class RestorableMvpFragment : BaseFragment(){

    private var rootView: View? = null
    var isRestored = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResId(), container, false)
        } else {
            isRestored = true
        }
        return rootView
    }

    /**
     * Clearing the cache makes the next onCreateView inflate again, and isRestored reads false
     * until the View is reused.
     */
    fun resetRestoreFragment() {
        rootView = null
        isRestored = false
    }
}
