/*
 * Koin module that builds a new SelectDeviceBrandPresenter per request, with both arguments
 * resolved by Koin.
 */
package com.welrelin.ui.screen.exchange.select_device_brand

import org.koin.dsl.module

val selectDeviceModule = module {
    factory { SelectDeviceBrandPresenter(get(), get()) }
}
