/*
 * Calls the promo code screen makes: paged loading of codes, and preparing the list given its
 * RecyclerView and NestedScrollView.
 */
package com.welrelin.ui.screen.promoCodes

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

interface PromoCodesPresenter {
    fun getPromoCodes(page: Int, perPage: Int, isPaging: Boolean)

    fun prepareList(recyclerView: RecyclerView, scrollView: NestedScrollView)
}
