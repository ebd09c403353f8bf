package com.welrelin.ui.screen.credit.listCredit

import com.welrelin.data.pojo.checkout.CreditProgram
import com.welrelin.data.pojo.checkout.PaymentType

/**
 * The credit programs a basket can be bought on.
 */
interface ListCreditRepository {
    suspend fun getCreditPrograms(basketId: Int, paymentType: PaymentType): List<CreditProgram>
}
