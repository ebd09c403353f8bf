/*
 * Koin module giving each injection a fresh ProfilePresenter, its dependency resolved by type.
 */
@file:JvmName("ProfileModuleKt")

package com.welrelin.ui.screen.profile

import org.koin.core.module.Module
import org.koin.dsl.module

val profileModule: Module = module {
    factory { ProfilePresenter(get()) }
}
