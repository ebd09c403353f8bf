/*
 * Registers Koin bindings: a new presenter per injection, one shared repository.
 */
package com.welrelin.ui.screen.onboarding.fragments.request

import org.koin.dsl.module

val bonusRequestModule = module {
    factory {
        BonusesRequestPresenter(get())
    }
    single {
        BonusesRequestRepository(get())
    }
}
