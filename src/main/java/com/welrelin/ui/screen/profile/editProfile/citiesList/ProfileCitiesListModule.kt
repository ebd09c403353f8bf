/*
 * Registers Koin bindings: a new presenter for each injection and one shared repository instance.
 */
package com.welrelin.ui.screen.profile.editProfile.citiesList

import org.koin.dsl.module

val profileCitiesListModule = module {

    factory { ProfileCitiesListPresenter(get()) }

    single { ProfileCitiesListRepository(get()) }

}
