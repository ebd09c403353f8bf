/*
 * Registers a Koin factory, so each injection gets a new QuickDamagesPresenter whose two
 * constructor arguments come from the graph.
 */
package com.welrelin.ui.screen.exchange.quick_damages

import org.koin.dsl.module

val quickDamagesModule = module {

    factory {
        QuickDamagesPresenter(get(), get())
    }
}
