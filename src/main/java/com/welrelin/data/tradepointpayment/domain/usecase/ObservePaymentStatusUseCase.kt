/*
 * Flow use case that streams payment statuses for the given string key from the repository and
 * wraps each item in a Result.
 */
package com.welrelin.data.tradepointpayment.domain.usecase

import com.welrelin.common.architecture.BaseFlowUseCase
import com.welrelin.data.tradepointpayment.TradePointPaymentRepository
import com.welrelin.data.tradepointpayment.domain.model.PaymentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObservePaymentStatusUseCase(
    private val repository: TradePointPaymentRepository,
) : BaseFlowUseCase<String, PaymentStatus>() {

    /**
     * runCatching only wraps values that have already been emitted as success; exceptions thrown
     * upstream pass through map to the collector.
     */
    override fun execute(params: String): Flow<Result<PaymentStatus>> = repository
        .observePaymentStatusFor(params)
        .map { runCatching { it } }
}
