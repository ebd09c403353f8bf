/*
 * Immutable snapshot of the payment screen; by default it holds an empty cheque, no status, no
 * availability and no cancellation.
 */
package com.welrelin.feature.tradepointpayment

import com.welrelin.data.tradepointpayment.domain.model.PaymentStatus
import com.welrelin.data.tradepointpayment.domain.model.TradePointCheque

data class TradepointPaymentState(
    val cheque: TradePointCheque = TradePointCheque.empty(),
    val paymentStatus: PaymentStatus = PaymentStatus.NOT_STATED,
    val isNewYearAvailable: Boolean = false,
    val isPaymentCancelled: Boolean = false,
)
