/*
 * Registers one shared GiftRepository and a new GiftPresenter for each injection.
 */
package com.welrelin.ui.screen.gift

import org.koin.dsl.module

val giftModule = module(createdAtStart = false) {
    single { GiftRepository(get()) }
    factory {
        GiftPresenter(get(), get())
    }
}
