/*
 * Lets a pick-up point row report the list position the user tapped.
 */
package com.welrelin.ui.screen.checkout.list_pickup_point

interface ListPickupPointCallback {
    fun onItemClick(position: Int)
}
