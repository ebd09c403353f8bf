/*
 * Koin module that builds a new SelectDeviceModelPresenter with its dependencies on each request.
 */
package com.welrelin.ui.screen.exchange.select_device_model

import org.koin.dsl.module

val selectDeviceModelModule = module {

    factory {
        SelectDeviceModelPresenter(exchangeSettingsRepository = get(), analyticsManager = get())
    }
}
