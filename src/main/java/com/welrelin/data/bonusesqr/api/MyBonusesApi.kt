/*
 * Retrofit service for the loyalty balance, the paged transaction list and the card setup URL,
 * where each suspend method sends one HTTP request on a path relative to the base URL.
 */
package com.welrelin.data.bonusesqr.api

import androidx.annotation.Keep
import com.welrelin.common.data.models.DataResponse
import com.welrelin.data.bonusesqr.models.BonusHistoryResponse
import com.welrelin.data.bonusesqr.models.GPayRequest
import com.welrelin.data.bonusesqr.models.GPayResponse
import com.welrelin.data.bonusesqr.models.UserBonusesJson
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface MyBonusesApi {

    @GET("loyalty/ballance")
    suspend fun getBonusBalance(): DataResponse<UserBonusesJson>

    @POST("api/v2/contacts/cards/setup-url")
    suspend fun getGPayUrl(@Body request: GPayRequest = GPayRequest()): GPayResponse

    @GET("loyalty/transactions")
    suspend fun getTransactionsHistory(
        @Query("filter") filter: Int?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): DataResponse<BonusHistoryResponse>
}
