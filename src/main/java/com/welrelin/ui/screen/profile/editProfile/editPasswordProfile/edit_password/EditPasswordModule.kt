/*
 * Koin module giving a fresh EditPasswordPresenter per lookup, its one argument resolved by get().
 */
package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile.edit_password

import org.koin.dsl.module

val editPasswordModule = module() {

    factory<EditPasswordPresenter> {
        EditPasswordPresenter(get())
    }
}
