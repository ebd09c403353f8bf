package com.welrelin.ui.screen.exchange

import com.welrelin.data.pojo.exchange.ExchangeResult
import com.welrelin.data.pojo.exchange.ExchangeResultRequest
import com.welrelin.data.pojo.exchange.ExchangeResultRequestBody
import com.welrelin.data.pojo.exchange.ExchangeResultResponseBody

/**
 * The trade-in result for a device and the order that exchanges it.
 */
interface ExchangeRepository {
    suspend fun createExchangeOrder(exchangeResultRequestBody : ExchangeResultRequestBody): ExchangeResultResponseBody
    suspend fun getTradeInResult(request: ExchangeResultRequest): ExchangeResult
}
