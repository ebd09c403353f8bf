/*
 * Registers the phone-editing and confirmation presenters and repositories with Koin, and each
 * get() resolves a constructor argument by its type.
 */
package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile

import com.welrelin.ui.screen.profile.editProfile.editPhoneProfile.confirmPhone.ConfirmNewPhonePresenter
import com.welrelin.ui.screen.profile.editProfile.editPhoneProfile.confirmPhone.ConfirmNewPhoneRepository
import org.koin.dsl.module

val editPhoneModule = module {
    // factory gives each injection a new presenter, while single shares one repository across all
    // of them.
    factory {
        EditPhoneProfilePresenter(get())
    }
    single {
        EditPhoneProfileRepository(get())
    }
    factory { ConfirmNewPhonePresenter(get()) }
    single { ConfirmNewPhoneRepository(get()) }
}
