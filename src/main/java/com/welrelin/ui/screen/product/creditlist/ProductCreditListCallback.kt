/*
 * Declares a click contract that reports a credit program with its list position.
 */
package com.welrelin.ui.screen.product.creditlist

import com.welrelin.data.pojo.checkout.CreditProgram

interface ProductCreditListCallback {

    fun onClick(position: Int, creditProgram: CreditProgram)
}
