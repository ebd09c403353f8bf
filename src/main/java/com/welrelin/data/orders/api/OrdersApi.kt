/*
 * Declares the Retrofit calls of the orders backend: a paged order list filtered by status group,
 * the client's status-group ids, a single order, a promotion availability check and order
 * cancellation. Each call suspends and returns its body inside a DataResponse wrapper. Retrofit
 * leaves any null query argument out of the request.
 */
package com.welrelin.data.orders.api

import androidx.annotation.Keep
import com.welrelin.common.data.models.DataResponse
import com.welrelin.data.orders.models.OrderJson
import com.welrelin.data.orders.models.OrdersListResponseJson
import com.welrelin.data.orders.models.PromotionAvailability
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Keep
interface OrdersApi {

    @GET("api/v2/orders/mobile")
    suspend fun getOrdersList(
        @Query("client_token") clientToken: String?,
        @Query("status_group_ids[]") statusGroupId: String?,
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?
    ): DataResponse<OrdersListResponseJson>

    @GET("api/v2/orders/group")
    suspend fun getOrderFilters(
        @Query("client_token") clientToken: String?
    ): DataResponse<List<Int>>

    /**
     * Retrofit rejects a null path value, so orderId must be non-null when the call runs.
     */
    @GET("api/v2/orders/mobile/{order_id}")
    suspend fun getOrderData(@Path("order_id") orderId: Int?): DataResponse<OrderJson>

    @GET("api/new-year/game-availabile")
    suspend fun isPromoAndGiftAvailable(): DataResponse<PromotionAvailability>

    @POST("api/v2/orders/{id}/cancel")
    suspend fun cancelOrder(@Path("id") orderId: Int?): DataResponse<Any>

}
