/*
 * Adds a Toolbar helper that shows a back arrow and passes its taps to a callback.
 */
package com.welrelin.common.ui.extensions

import androidx.appcompat.widget.Toolbar
import com.welrelin.common.ui.R

fun Toolbar.setupBackButton(click: () -> Unit) {
    setNavigationIcon(R.drawable.ic_arrow_back)
    setNavigationOnClickListener { click() }
}
