/*
 * Keeps the first inflated view so later onCreateView calls reuse it instead of inflating layout
 * again.
 */
package com.welrelin.util.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import moxy.MvpAppCompatFragment

abstract class MvpRestorableFragment(@LayoutRes val layout: Int) : MvpAppCompatFragment() {

    var isRestored = false

    private var cachedView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (cachedView == null) {
            cachedView = inflater.inflate(
                layout,
                container, false
            )
        } else {
            // Later calls return the cached view and set isRestored so subclasses can skip setup.
            // resetRestoreFragment clears both to force a fresh inflation.
            isRestored = true
        }
        return cachedView
    }

    fun resetRestoreFragment() {
        cachedView = null
        isRestored = false
    }
}
