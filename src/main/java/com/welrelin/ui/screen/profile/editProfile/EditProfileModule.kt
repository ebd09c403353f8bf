/*
 * Koin creates a new presenter on each request, and all presenters share one repository instance.
 */
package com.welrelin.ui.screen.profile.editProfile

import org.koin.dsl.module

val editProfileModule = module {
    factory { EditProfilePresenter(get()) }
    single { EditProfileRepository(get()) }
}
