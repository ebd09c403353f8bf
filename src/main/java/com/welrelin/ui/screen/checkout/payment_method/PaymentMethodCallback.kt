/*
 * Receives the position of a clicked row, with skipPromotionDialog defaulting to false.
 */
package com.welrelin.ui.screen.checkout.payment_method

interface PaymentMethodCallback {

    fun onClick(position: Int, skipPromotionDialog: Boolean = false)
}
