/*
 * Reports a tapped city row, by adapter position, to its listener.
 */
package com.welrelin.ui.screen.checkout.pickup_today.citiesList.city

interface PickupCityCallBack {
    fun onClick(position: Int)
}
