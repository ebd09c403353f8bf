/*
 * Retrofit endpoints for the cheque service; every call suspends and returns a DataResponse
 * wrapper whose payload the caller unwraps.
 */
package com.welrelin.data.tradepointpayment.api

import com.welrelin.common.data.models.DataResponse
import com.welrelin.data.tradepointpayment.models.PaymentStatusJson
import com.welrelin.data.tradepointpayment.models.TradePointChequeJson
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface TradePointPaymentApi {

    /**
     * Looks up a cheque by the client's phone, which is passed as a path segment.
     */
    @GET("/api/cheque/cheque-by-phone/{phone}")
    suspend fun getActualTradePointCheque(@Path("phone") phone: String): DataResponse<TradePointChequeJson>

    @GET("/api/cheque/{cheque_id}/payment-status")
    suspend fun getPaymentStatusForCheque(@Path("cheque_id") chequeId: String): DataResponse<PaymentStatusJson>

    /**
     * The response payload is untyped, and the shown caller ignores the body.
     */
    @PUT("/api/cheque/{cheque_id}/cancel")
    suspend fun cancelChequePayment(@Path("cheque_id") chequeId: String): DataResponse<Any?>
}
