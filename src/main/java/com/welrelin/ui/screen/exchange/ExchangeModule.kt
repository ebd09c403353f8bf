/*
 * Registers ExchangePresenter as a Koin factory, so each injection builds a new presenter.
 */
package com.welrelin.ui.screen.exchange

import org.koin.dsl.module

val exchangeModule = module {
    factory {
        ExchangePresenter(get(), get())
    }
}
