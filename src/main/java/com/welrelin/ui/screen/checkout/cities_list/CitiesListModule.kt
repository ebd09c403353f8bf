/*
 * Registers a Koin factory, so each injection gets a new CitiesListPresenter.
 */
package com.welrelin.ui.screen.checkout.cities_list

import org.koin.dsl.module

val citiesListModule = module {
	factory { CitiesListPresenter(get(), get()) }
}
