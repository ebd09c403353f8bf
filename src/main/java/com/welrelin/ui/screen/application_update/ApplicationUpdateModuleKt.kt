@file:JvmName("ApplicationUpdateModuleKt")

package com.welrelin.ui.screen.application_update

import org.koin.dsl.module

val applicationUpdateModule = module {
    // A factory gives each injection a new presenter, built from get().
    factory { ApplicationUpdatePresenter(get()) }
}
