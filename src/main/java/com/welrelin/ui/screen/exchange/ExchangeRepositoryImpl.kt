/*
 * Unwraps the data field of MeCitrusApi responses to fulfil the exchange screen's repository
 * contract.
 */
package com.welrelin.ui.screen.exchange

import com.welrelin.data.network.MeCitrusApi
import com.welrelin.data.pojo.exchange.ExchangeResult
import com.welrelin.data.pojo.exchange.ExchangeResultRequest
import com.welrelin.data.pojo.exchange.ExchangeResultRequestBody
import com.welrelin.data.pojo.exchange.ExchangeResultResponseBody

class ExchangeRepositoryImpl(private val meCitrus: MeCitrusApi) : ExchangeRepository {
    override suspend fun createExchangeOrder(exchangeResultRequestBody : ExchangeResultRequestBody): ExchangeResultResponseBody {
        // A null data field makes !! throw a NullPointerException, which propagates to the
        // suspending caller.
        return meCitrus.createExchangeOrder(exchangeResultRequestBody).data!!
    }

    override suspend fun getTradeInResult(request: ExchangeResultRequest): ExchangeResult {
        // A null data field yields a default-constructed ExchangeResult instead of an error.
        return meCitrus.getTradeInResult(request).data ?: ExchangeResult()
    }

}
