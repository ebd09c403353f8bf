/*
 * Registers the Koin bindings for the splash screen. It provides one shared Fingerprinter built
 * from the Android context with configuration version 1. Each request gets a new SplashPresenter,
 * built with that Fingerprinter and the application's content resolver.
 */
package com.welrelin.ui.screen.splash

import android.content.Context
import com.fingerprintjs.android.fingerprint.Configuration
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.FingerprinterFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val splashModule = module {

    single {
        provideFingerPrinter(androidContext())
    }

    factory {
        SplashPresenter(
            fingerprinter = get(),
            contentResolver = androidApplication().contentResolver
        )
    }
}

fun provideFingerPrinter(context: Context): Fingerprinter {
    return FingerprinterFactory.getInstance(
        context,
        Configuration(version = 1)
    )
}
