/*
 * Loads the credit programs offered for a basket and payment type through the injected API.
 */
package com.welrelin.ui.screen.credit.listCredit

import com.welrelin.data.network.MeCitrusApi
import com.welrelin.data.pojo.checkout.CreditProgram
import com.welrelin.data.pojo.checkout.PaymentType
import javax.inject.Inject

class ListCreditRepositoryImpl @Inject constructor(
    private val api: MeCitrusApi
) : ListCreditRepository {

    override suspend fun getCreditPrograms(basketId: Int, paymentType: PaymentType): List<CreditProgram> {
        // Only the payment type's id is sent to the API.
        val response = api.getCreditPrograms(basketId, paymentType.id)
        // A null data field becomes an empty list.
        return response.data ?: emptyList()
    }
}
