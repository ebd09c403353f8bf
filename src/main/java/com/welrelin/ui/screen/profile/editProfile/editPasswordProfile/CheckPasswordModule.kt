/*
 * Registers CheckPasswordPresenter as a Koin factory and resolves its single constructor argument
 * from the container.
 */
package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile

import org.koin.dsl.module

val checkPasswordModule = module {
    factory { CheckPasswordPresenter(get()) }
}
