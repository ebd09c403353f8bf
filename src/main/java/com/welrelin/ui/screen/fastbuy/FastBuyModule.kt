/*
 * The presenter is built per request with a caller-supplied order id; one repository instance is
 * shared.
 */
package com.welrelin.ui.screen.fastbuy

import org.koin.dsl.module

val fastBuyModule = module {
    factory<FastBuyPresenter> { (orderId: Int) ->
        FastBuyPresenter(
            get(),
            get(),
            orderId
        )
    }

    single<FastBuyRepository> {
        FastBuyRepository(
            get()
        )
    }
}
