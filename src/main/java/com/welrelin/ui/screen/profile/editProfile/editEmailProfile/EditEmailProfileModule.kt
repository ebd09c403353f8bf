/*
 * Koin wiring: a new presenter per injection, sharing one repository built on the injected API.
 */
package com.welrelin.ui.screen.profile.editProfile.editEmailProfile

import org.koin.dsl.module

val editEmailModule = module {
    factory { EditEmailProfilePresenter(repository = get()) }
    single { EditEmailProfileRepository(myCitrusApi = get()) }
}
