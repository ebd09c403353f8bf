/*
 * Wraps the Retrofit API, unwrapping DataResponse payloads into domain models and turning status
 * lookups into a short polling flow. While polling, the flow writes each result into the
 * currentStatus field and resets it when the run ends.
 */
package com.welrelin.data.tradepointpayment.api

import com.welrelin.data.tradepointpayment.domain.model.PaymentStatus
import com.welrelin.data.tradepointpayment.domain.model.TradePointCheque
import com.welrelin.data.tradepointpayment.domain.toDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TradePointPaymentRemoteDataSource(private val api: TradePointPaymentApi) {

    /**
     * Holds the most recently polled status; it returns to NOT_STATED once a polling run emits.
     */
    private var currentStatus: PaymentStatus = PaymentStatus.NOT_STATED

    suspend fun cancelChequePayment(chequeId: String) {
        api.cancelChequePayment(chequeId)
    }

    suspend fun getActualTradePointChequeFor(phone: String): TradePointCheque {
        // Throws NullPointerException if the response has no data payload.
        return api.getActualTradePointCheque(phone).data!!.toDomain()
    }

    // Polls the status up to three times; emits the first terminal status, or UNKNOWN if none arrives.
    fun observePaymentStatusFor(chequeId: String): Flow<PaymentStatus> = flow {
        var i = 0
        // The requests run back to back with no delay between them.
        while (i < 3) {
            // A missing payload or status id is treated as id 2 before conversion.
            currentStatus = PaymentStatus.fromId(
                api.getPaymentStatusForCheque(chequeId)
                    .data?.paymentStatusId?.toInt()
                    ?: 2
            )
            if (terminalStatuses.contains(currentStatus)) {
                emit(currentStatus)
                // Reset so the field does not keep this cheque's result after emitting.
                currentStatus = PaymentStatus.NOT_STATED
                return@flow
            }
            i++
        }
        emit(PaymentStatus.UNKNOWN)
        currentStatus = PaymentStatus.NOT_STATED
    }

    /**
     * Declared after the function but initialised at construction, so it is set before any flow
     * can be collected.
     */
    private val terminalStatuses = listOf(
        PaymentStatus.SUCCESS,
        PaymentStatus.FAILURE,
    )
}
