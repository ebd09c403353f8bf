package com.welrelin.ui.screen.credit.detailCredit

import com.welrelin.data.pojo.checkout.CreditForms

/**
 * The fields of a credit application form.
 */
interface DetailCreditRepository {
    suspend fun getCreditForms(paymentId: Int, applicationId: Int): List<CreditForms.Field>
}
