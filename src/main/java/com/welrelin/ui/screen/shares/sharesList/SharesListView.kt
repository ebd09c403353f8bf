/*
 * Adds a toggle for the empty state to the base and share views.
 */
package com.welrelin.ui.screen.shares.sharesList

import com.welrelin.ui.screen.shares.IShareView
import com.welrelin.util.mvp.BaseView

interface SharesListView : BaseView, IShareView {
    fun showEmpty(show: Boolean)
}
