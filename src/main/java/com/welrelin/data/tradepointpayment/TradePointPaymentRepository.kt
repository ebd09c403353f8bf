/*
 * Contract for loading the current trade-point cheque, cancelling a cheque's payment and watching
 * that cheque's payment status as a flow.
 */
package com.welrelin.data.tradepointpayment

import com.welrelin.data.tradepointpayment.domain.model.PaymentStatus
import com.welrelin.data.tradepointpayment.domain.model.TradePointCheque
import kotlinx.coroutines.flow.Flow

interface TradePointPaymentRepository {
    suspend fun cancelChequePayment(chequeId: String)
    suspend fun getActualTradePointCheque(): TradePointCheque
    fun observePaymentStatusFor(chequeId: String): Flow<PaymentStatus>
}
