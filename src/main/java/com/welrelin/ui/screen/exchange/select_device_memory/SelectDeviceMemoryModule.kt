/*
 * Registers a Koin factory that builds a new SelectDeviceMemoryPresenter per request, resolving
 * both dependencies from the graph.
 */
package com.welrelin.ui.screen.exchange.select_device_memory

import org.koin.dsl.module

val selectDeviceMemoryModule = module {
    factory {
        SelectDeviceMemoryPresenter(
            exchangeSettingsRepository = get(),
            analyticsManager = get()
        )
    }
}
