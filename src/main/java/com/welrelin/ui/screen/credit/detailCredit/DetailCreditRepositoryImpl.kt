/*
 * Loads the credit form fields for a payment and application through the injected API.
 */
package com.welrelin.ui.screen.credit.detailCredit

import com.welrelin.data.network.MeCitrusApi
import com.welrelin.data.pojo.checkout.CreditForms
import javax.inject.Inject

class DetailCreditRepositoryImpl @Inject constructor(
    private val api: MeCitrusApi
) : DetailCreditRepository {

    override suspend fun getCreditForms(paymentId: Int, applicationId: Int): List<CreditForms.Field> {
        val response = api.getCreditForms(paymentId, applicationId)
        // Any null step in the nested response yields an empty list rather than an error.
        return response.data?.formData?.data ?: emptyList()
    }
}
