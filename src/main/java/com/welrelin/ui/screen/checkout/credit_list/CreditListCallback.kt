/*
 * Lets a credit program row report the list position the user tapped.
 */
package com.welrelin.ui.screen.checkout.credit_list

interface CreditListCallback {
    fun onClick(position: Int)
}
