package com.welrelin.data.orders

import com.welrelin.common.data.paging.PagedCollection
import com.welrelin.data.orders.domain.Order
import kotlinx.coroutines.flow.Flow

/**
 * The client's orders: pages of the list per status filter (null means all), one order's details,
 * the filters the client has, cancelling, and the new-year game's availability.
 */
interface OrdersRepository {
    fun observeOrdersList(filter: String?, withRefresh: Boolean): Flow<PagedCollection<Order>>
    suspend fun fetchNextPage(filter: String?)
    suspend fun getOrderData(orderId: Int): Order
    suspend fun getOrderFilters(): List<Int>
    suspend fun cancelOrder(orderId: Int)
    suspend fun getNewYearGameAvailable(): Boolean
}
