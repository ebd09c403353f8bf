/*
 * Koin module that registers the orders list, My Services and search routers as singletons
 * resolvable by their router interfaces.
 */
package com.welrelin.navigation

import com.welrelin.feature.myservices.MyServicesRouter
import com.welrelin.feature.orders_list.OrdersListRouter
import com.welrelin.feature.search.SearchRouter
import org.koin.dsl.bind
import org.koin.dsl.module

val navigationModule = module {
    // Each get() resolves a NavController from the same container on first request, and the
    // singleton then keeps that instance for the container's lifetime.
    single {
        OrdersListRouterImpl(navController = get())
    } bind OrdersListRouter::class

    single {
        MyServicesRouterImpl(navController = get())
    } bind MyServicesRouter::class

    single {
        SearchRouterImpl(navController = get())
    } bind SearchRouter::class
}
