/*
 * Wraps the orders API for the profile screen: loading one page of the user's orders, the order
 * filters, one order's details, and cancelling an order. Only the list request sends the stored
 * API token. Null payloads become an empty response or an empty list, so callers never receive
 * null.
 */
package com.welrelin.ui.screen.profile.orders

import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.DataResponse
import com.welrelin.data.pojo.orders.MeOrder
import com.welrelin.data.pojo.orders.OrdersListResponse
import com.welrelin.ui.screen.profile.orders.models.OrdersFilter

class OrdersListRepository(
    private val myCitrusApi: MyCitrusApi
) {
    suspend fun getOrdersList(
        currentPage: Int,
        perPage: Int,
        filters: String?
    ): OrdersListResponse {
        // The page number and page size come from the caller; filters may be null.
        val response =
            myCitrusApi.getOrdersList(UserCredentialsStorage.apiToken, filters, perPage, currentPage)

        // If the server returns no data, a default-constructed response is returned instead.
        return response.data ?: OrdersListResponse()
    }

    suspend fun getOrderFilters(): List<OrdersFilter> {
        val filters = myCitrusApi.getOrderFilters().data

        val result = mutableListOf<OrdersFilter>()

        // Keep only the filters whose numeric id is offered by the server
        OrdersFilter.values().forEach {
            // The result keeps the enum's declaration order, not the server's order, and is empty
            // when the server sends no list.
            if (filters?.contains(it.filter?.toInt()) == true) {
                result.add(it)
            }
        }

        return result
    }

    suspend fun getOrderById(orderId: Int): DataResponse<MeOrder> {

        return myCitrusApi.getOrderData(orderId)
    }

    suspend fun cancelOrder(
        orderId: Int
    ) = myCitrusApi.cancelOrder(orderId).code == 200

}
