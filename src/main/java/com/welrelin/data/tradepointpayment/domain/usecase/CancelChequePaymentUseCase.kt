/*
 * Use case that asks the repository to cancel a cheque payment, passing its string parameter
 * through unchanged and returning nothing.
 */
package com.welrelin.data.tradepointpayment.domain.usecase

import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.tradepointpayment.TradePointPaymentRepository

class CancelChequePaymentUseCase(
    private val repository: TradePointPaymentRepository,
) : BaseUseCase<String, Unit>() {

    override suspend fun execute(params: String) {
        repository.cancelChequePayment(params)
    }
}
