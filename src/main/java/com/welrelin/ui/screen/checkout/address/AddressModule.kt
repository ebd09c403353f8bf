/*
 * Registers a Koin factory, so each injection gets a new AddressPresenter.
 */
package com.welrelin.ui.screen.checkout.address

import org.koin.dsl.module

val addressModule = module {
	factory { AddressPresenter(get(), get()) }
}
