/*
 * Registers OrdersListViewModel with Koin, resolving its router and three use cases from the
 * graph, and adds ordersDataModule so both modules load together.
 */
package com.welrelin.feature.orders_list.di

import com.welrelin.data.orders.di.ordersDataModule
import com.welrelin.feature.orders_list.OrdersListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ordersListFeatureModule = module {
    viewModel {
        OrdersListViewModel(
            router = get(),
            getOrderFiltersUseCase = get(),
            observeOrdersListUseCase = get(),
            fetchNextOrdersListUseCase = get()
        )
    }
} + ordersDataModule
