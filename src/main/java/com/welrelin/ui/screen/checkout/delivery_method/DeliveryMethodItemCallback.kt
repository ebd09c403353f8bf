/*
 * Lets a delivery type row report the list position the user tapped.
 */
package com.welrelin.ui.screen.checkout.delivery_method

interface DeliveryMethodItemCallback {
    fun onClick(position: Int)
}
