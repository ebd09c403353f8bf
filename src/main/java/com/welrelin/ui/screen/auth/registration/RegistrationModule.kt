/*
 * Koin wiring: a new presenter per injection, and one shared repository.
 */
package com.welrelin.ui.screen.auth.registration

import org.koin.core.module.Module
import org.koin.dsl.module

val registrationModule: Module = module {
    factory { RegistrationPresenter(get(), get()) }
    single { RegistrationRepository(get()) }
}
