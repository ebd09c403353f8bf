/*
 * Holds an immutable snapshot of the orders screen: filters, the chosen filter, loaded orders and
 * loading flags. It starts in the loading state with nothing loaded.
 */
package com.welrelin.feature.orders_list

import com.welrelin.data.orders.domain.Order
import com.welrelin.feature.orders_list.models.OrderFilter

data class OrdersListState(
    val filters: List<OrderFilter> = emptyList(),
    val selectedFilter: OrderFilter? = null,
    val orders: List<Order> = emptyList(),
    val isLoading: Boolean = true,
    val isPaging: Boolean = false
) {

    fun isOrdersAvailable() = orders.isNotEmpty()

    fun checkIsFilterSelected(filter: OrderFilter): Boolean {
        // Matches on the filter field rather than object equality. With no selection, it returns
        // false unless filter.filter is itself null.
        return selectedFilter?.filter == filter.filter
    }
}
