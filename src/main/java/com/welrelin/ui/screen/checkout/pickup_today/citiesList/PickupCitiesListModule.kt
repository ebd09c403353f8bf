/*
 * Koin wiring: each presenter request builds a new presenter, while one repository instance is
 * shared.
 */
package com.welrelin.ui.screen.checkout.pickup_today.citiesList

import org.koin.dsl.module

val pickupCitiesListModule = module {
    factory {
        PickupCitiesListPresenter(get())
    }
    single {
        PickupCitiesListRepository(get())
    }
}
