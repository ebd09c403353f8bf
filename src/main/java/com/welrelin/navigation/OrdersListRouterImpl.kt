/*
 * Navigates from the orders list to an order's details or to a product. Both methods build Safe
 * Args directions from the id and send them through onNewCommand as
 * NavigationCommand.ToDirections.
 */
package com.welrelin.navigation

import androidx.navigation.NavController
import com.welrelin.common.architecture.navigation.NavigationCommand
import com.welrelin.common.architecture.navigation.onNewCommand
import com.welrelin.feature.orders_list.OrdersListFragmentDirections
import com.welrelin.feature.orders_list.OrdersListRouter
import com.welrelin.util.analytics.AnalyticsManager

internal class OrdersListRouterImpl(
    val navController: NavController,
) : OrdersListRouter {
    /**
     * The id goes unchanged into the order-detail action; no range check is made here.
     */
    override fun openOrder(id: Int) {
        val directions =
            OrdersListFragmentDirections.actionOrdersListFragmentToDetailOrderFragment(
                id,
            )
        navController.onNewCommand(NavigationCommand.ToDirections(directions))
    }

    /**
     * Passes ParamFrom.ORDERS with the product id so the product destination receives the orders
     * list as the source value.
     */
    override fun openProduct(id: Int) {
        val directions =
            OrdersListFragmentDirections.actionToProduct(
                id,
                AnalyticsManager.ParamFrom.ORDERS,
            )
        navController.onNewCommand(NavigationCommand.ToDirections(directions))
    }
}
