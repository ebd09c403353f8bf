package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile

import org.koin.dsl.module

val editPhoneModule = module {
    // Factory creates a new presenter on each request, while single shares one repository.
    factory {
        EditPhoneProfilePresenter(get())
    }
    single {
        EditPhoneProfileRepository(get())
    }
}
