/*
 * Use case with no input that fetches the current cheque from the repository.
 */
package com.welrelin.data.tradepointpayment.domain.usecase

import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.tradepointpayment.TradePointPaymentRepository
import com.welrelin.data.tradepointpayment.domain.model.TradePointCheque

class GetActualTradePointChequeUseCase(
    private val repository: TradePointPaymentRepository,
) : BaseUseCase<Unit, TradePointCheque>() {

    /**
     * The Unit params are ignored, and the repository's result is returned without any mapping.
     */
    override suspend fun execute(params: Unit): TradePointCheque =
        repository.getActualTradePointCheque()
}
