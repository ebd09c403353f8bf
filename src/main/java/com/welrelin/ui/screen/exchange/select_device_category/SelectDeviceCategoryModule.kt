/*
 * Registers the presenter as a Koin factory, so each injection gets a new instance.
 */
package com.welrelin.ui.screen.exchange.select_device_category

import org.koin.core.module.Module
import org.koin.dsl.module

val selectDeviceCategoryModule: Module = module {
    factory { SelectDeviceCategoryPresenter(get(), get()) }
}
