/*
 * Registers a Koin factory that builds an OrdersListViewModel for a given BaseProductView, wiring
 * in a repository and a product list presenter.
 */
package com.welrelin.ui.screen.profile.orders

import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.util.mvp.BaseProductView

import org.koin.dsl.module

val ordersListModule = module {
    // Each resolution makes a new view model. The view must be supplied as a parameter, while the
    // other dependencies come from get().
    factory { (view: BaseProductView) ->
        OrdersListViewModel(
            OrdersListRepository(get()),
            ProductListPresenter(
                get(),
                get(),
                view
            )
        )
    }
}
