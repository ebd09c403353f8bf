/*
 * Koin factory: each injection builds a new presenter and resolves both constructor arguments from
 * the graph.
 */
package com.welrelin.ui.screen.checkout.list_pickup_point

import org.koin.dsl.module

val listPickupPointModule = module {
    factory { ListPickupPointPresenter(get(), get()) }
}
