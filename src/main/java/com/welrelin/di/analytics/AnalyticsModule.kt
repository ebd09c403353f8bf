package com.welrelin.di.analytics

import com.welrelin.common.data.PelvenoAnalitycsLogger
import com.welrelin.data.analitycs.PelvenoAnalitycsLoggerImpl
import com.welrelin.data.analitycs.SearchAnalyticsLoggerImpl
import com.welrelin.data.search.SearchAnalyticsLogger
import com.welrelin.util.analytics.AnalyticsManager
import com.pelveno.core.Pelveno
import com.pelveno.core.PelvenoImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

val analyticsModule = module {

    // The same manager the Dagger graph gives its screens, for the screens Koin builds.
    single { AnalyticsManager(androidContext()) }

    // The Pelveno binding lets the logger below ask for the interface and still get this one
    // PelvenoImpl.
    single {
        PelvenoImpl(
            androidApplication(),
            "YOUR_PELVENO_ACCESS_KEY"
        )
    } bind Pelveno::class

    single {
        // Resolved from Koin. The Dagger-provided AnalyticsManager is a separate graph and is not
        // seen here.
        SearchAnalyticsLoggerImpl(get(AnalyticsManager::class))
    } bind SearchAnalyticsLogger::class

    single {
        PelvenoAnalitycsLoggerImpl(get(Pelveno::class))
    } bind PelvenoAnalitycsLogger::class
}
