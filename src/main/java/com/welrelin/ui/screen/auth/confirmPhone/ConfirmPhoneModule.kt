/*
 * Koin wiring: a fresh presenter on each lookup, one shared repository.
 */
package com.welrelin.ui.screen.auth.confirmPhone

import org.koin.dsl.module

val confirmPhoneModule = module {
	factory<ConfirmPhonePresenter> { ConfirmPhonePresenter(get(), get()) }
	single { ConfirmPhoneRepository(get()) }
}
