/*
 * CityViewHolder reports clicks through the two-argument onClick, passing position and title.
 */
package com.welrelin.ui.screen.checkout.cities_list.search

interface SearchItemCallback {
    fun onClick(position: Int)
    fun onClick(position: Int, cityTitle: String)
}
