@file:JvmName("ApplicationUpdateModuleKt")

package com.welrelin.ui.screen.application_update

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val applicationUpdateModule = module {
    // One update manager for the app; MainActivityPresenter asks it whether an update is out.
    single<AppUpdateManager> { AppUpdateManagerFactory.create(androidContext()) }
    // A factory gives each injection a new presenter, built from get().
    factory { ApplicationUpdatePresenter(get()) }
}
