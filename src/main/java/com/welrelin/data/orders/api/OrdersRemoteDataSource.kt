/*
 * Sits between OrdersApi and the cursor-based paging code. Calls that need it get the stored API
 * token added. getPage turns the string cursor into a page number and fetches a fixed-size page
 * for the status group passed as key. It then maps the JSON orders to domain Orders and returns
 * the following page number as the next cursor. The other methods pass straight through to the
 * API.
 */
package com.welrelin.data.orders.api

import androidx.annotation.Keep
import com.welrelin.common.data.models.DataResponse
import com.welrelin.common.data.paging.NetworkDataSourceCursor
import com.welrelin.common.data.paging.NetworkResultCursor
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.orders.domain.Order
import com.welrelin.data.orders.domain.mappers.toDomain
import com.welrelin.data.orders.models.PromotionAvailability

@Keep
class OrdersRemoteDataSource(private val api: OrdersApi) : NetworkDataSourceCursor<String, Order> {

    suspend fun getOrderData(orderId: Int) = api.getOrderData(orderId)

    suspend fun getOrderFilters() = api.getOrderFilters(UserCredentialsStorage.apiToken)

    suspend fun cancelOrder(orderId: Int) = api.cancelOrder(orderId)

    override suspend fun getPage(key: String, nextPageCursor: String?): NetworkResultCursor<Order> {
        // Pages are 1-based; a missing cursor means the first page
        val page = if (nextPageCursor.isNullOrEmpty()) 1 else nextPageCursor.toInt()

        val response = api.getOrdersList(
            clientToken = UserCredentialsStorage.apiToken,
            statusGroupId = key,
            perPage = PER_PAGE,
            page = page,
        )

        // The next cursor is built even on the last page, so only hasNext tells the pager to stop.
        val next = page + 1
        val data = response.data
        // With no pagination block the final page is 0, so hasNext turns false after this page.
        // For example, page 3 with finalPage 3 gives hasNext false and cursor "4".
        val finalPage = data?.metaData?.pagination?.finalPage ?: 0

        return NetworkResultCursor(
            data = data?.data?.map { it.toDomain() } ?: listOf(),
            hasNext = page < finalPage,
            nextPageCursor = next.toString(),
        )
    }

    suspend fun getNewYearGameAvailable(): DataResponse<PromotionAvailability> {
        return api.isPromoAndGiftAvailable()
    }

    companion object {
        /**
         * Sent as per_page on every list request.
         */
        private const val PER_PAGE = 10
    }
}
