/*
 * Screen contract that adds an empty-state hook to BaseView.
 */
package com.welrelin.ui.screen.compare.list

import com.welrelin.util.mvp.BaseView

interface CompareListView: BaseView {

    fun showEmptyView()
}
