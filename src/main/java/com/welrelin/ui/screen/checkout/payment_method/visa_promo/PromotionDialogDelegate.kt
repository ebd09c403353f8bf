/*
 * Declares three callbacks a promotion dialog relies on, with no implementation here.
 */
package com.welrelin.ui.screen.checkout.payment_method.visa_promo

interface PromotionDialogDelegate {
    fun openPromotionScreen()
    fun proceedWithPromotion()
    fun clearSelectedPaymentType()
}
