/*
 * Koin bindings: MainPresenter created anew per request, MainRepository shared singleton.
 */
package com.welrelin.ui.screen.main

import org.koin.dsl.module

val mainModule = module {
    factory { MainPresenter(get(), get()) }
    single { MainRepository(get(), get(), get()) }
}
