/*
 * Routes the My Services screen to an order or the services catalog. Each method builds Safe Args
 * directions and passes them to onNewCommand wrapped in NavigationCommand.ToDirections, with no
 * state kept between calls.
 */
package com.welrelin.navigation

import androidx.navigation.NavController
import com.welrelin.common.architecture.navigation.NavigationCommand
import com.welrelin.common.architecture.navigation.onNewCommand
import com.welrelin.feature.myservices.MyServicesFragmentDirections
import com.welrelin.feature.myservices.MyServicesRouter
import com.welrelin.feature.orders_list.OrdersListFragmentDirections

internal class MyServicesRouterImpl(val navController: NavController) :
    MyServicesRouter {

    override fun openOrder(orderId: Int) {
        // Takes the action from OrdersListFragmentDirections rather than
        // MyServicesFragmentDirections, passing the order id through unchanged.
        val directions =
            OrdersListFragmentDirections.actionToOrder(
                orderId
            )
        navController.onNewCommand(NavigationCommand.ToDirections(directions))
    }

    override fun openServicesCatalog() {
        // Both arguments are fixed literals, so every call opens the catalog with the same number
        // and path string.
        val directions = MyServicesFragmentDirections.actionToCatalogProductsFragment(
            98,
            "citrus-master/tip-uslugi_kompleksnye-uslugi/"
        )
        navController.onNewCommand(NavigationCommand.ToDirections(directions))
    }
}
