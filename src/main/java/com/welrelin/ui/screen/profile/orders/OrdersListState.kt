/*
 * Holds an immutable snapshot of the orders screen: the orders loaded so far, the paging position,
 * the available and selected filters, and the loading flag.
 */
package com.welrelin.ui.screen.profile.orders

import com.welrelin.data.pojo.orders.MeOrder
import com.welrelin.ui.screen.profile.orders.models.OrdersFilter

data class OrdersListState(
    val orders: List<MeOrder> = emptyList(),
    val currentPage: Int = 1,
    val finalPage: Int = 2,
    val filters: List<OrdersFilter> = emptyList(),
    val currentFilter: OrdersFilter? = null,
    val isLoadingProcess: Boolean = false
)
