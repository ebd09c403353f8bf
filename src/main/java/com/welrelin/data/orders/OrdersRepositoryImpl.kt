/*
 * Serves orders through two paths: list observation, next-page loading and removal after a cancel
 * go through a paging storage cursor keyed by filter, while details, filters, cancelling and the
 * game flag call the remote source directly.
 */
package com.welrelin.data.orders

import com.welrelin.common.data.paging.CacheDataSourceCursorImpl
import com.welrelin.common.data.paging.PagedCollection
import com.welrelin.common.data.paging.PagingStorageCursor
import com.welrelin.data.orders.api.OrdersRemoteDataSource
import com.welrelin.data.orders.domain.Order
import com.welrelin.data.orders.domain.mappers.toDomain
import kotlinx.coroutines.flow.Flow

/**
 * Pages of the orders list are kept in the shared cache, one entry per filter; a cancelled
 * order is dropped from every cached list.
 */
class OrdersRepositoryImpl(
    private val remote: OrdersRemoteDataSource,
    cache: CacheDataSourceCursorImpl<String, Order>,
) : OrdersRepository {

    private val storage = PagingStorageCursor(cache, remote)

    /**
     * A null filter becomes "", so the all-orders list and an empty filter share one key;
     * fetchNextPage must map the filter the same way or its pages land under another key.
     */
    override fun observeOrdersList(filter: String?, withRefresh: Boolean): Flow<PagedCollection<Order>> =
        storage.observe(filter.orEmpty(), withRefresh)

    override suspend fun fetchNextPage(filter: String?) {
        storage.fetchNext(filter.orEmpty())
    }

    /**
     * The !! throws NullPointerException when the response carries no data.
     */
    override suspend fun getOrderData(orderId: Int): Order =
        remote.getOrderData(orderId).data!!.toDomain()

    override suspend fun getOrderFilters(): List<Int> =
        remote.getOrderFilters().data.orEmpty()

    override suspend fun cancelOrder(orderId: Int) {
        // If the cancel call throws, delete is skipped and the cached lists keep the order.
        remote.cancelOrder(orderId).data
        storage.delete { it.id == orderId.toLong() }
    }

    override suspend fun getNewYearGameAvailable(): Boolean =
        remote.getNewYearGameAvailable().data?.is_promo_available ?: false
}
