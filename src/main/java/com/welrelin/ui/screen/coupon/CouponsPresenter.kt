/*
 * Coupon loading, plus setup of the list view and filter layout the fragment passes.
 */
package com.welrelin.ui.screen.coupon

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface CouponsPresenter {
    fun getCoupons()

    fun prepareListView(recyclerView: RecyclerView)

    fun showFilter(filterLayout: ViewGroup)
}
