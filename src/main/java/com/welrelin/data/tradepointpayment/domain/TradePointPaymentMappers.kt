/*
 * Converts the network cheque model into the domain TradePointCheque, turning null text fields
 * into empty strings.
 */
package com.welrelin.data.tradepointpayment.domain

import com.welrelin.common.data.extensions.currencyFormat
import com.welrelin.data.tradepointpayment.domain.model.PaymentType
import com.welrelin.data.tradepointpayment.domain.model.TradePointCheque
import com.welrelin.data.tradepointpayment.models.TradePointChequeJson

fun TradePointChequeJson.toDomain() = TradePointCheque(
    id = id.orEmpty(),
    id1c = id1c.orEmpty(),
    paymentType = PaymentType.valueOf(paymentType.orEmpty().toInt()),
    paymentUrl = paymentUrl.orEmpty(),
    price = price.orEmpty().toDouble().currencyFormat(true),
)
