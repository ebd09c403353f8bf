/*
 * Registers a Koin factory, so each injection builds a new DetailOrderPresenter. The factory wraps
 * one resolved dependency in a fresh OrdersListRepository and resolves a second one for the
 * presenter.
 */
package com.welrelin.ui.screen.profile.orders.detailOrder

import com.welrelin.ui.screen.profile.orders.OrdersListRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val detailOrderModule: Module = module {
    factory {
        DetailOrderPresenter(
            OrdersListRepository(get()),
            get()
        )
    }
}
