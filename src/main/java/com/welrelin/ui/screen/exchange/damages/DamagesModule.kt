/*
 * Koin factory: each injection builds a new DamagesPresenter from two resolved dependencies.
 */
package com.welrelin.ui.screen.exchange.damages

import org.koin.core.module.Module
import org.koin.dsl.module

val damagesModule: Module = module {
    factory { DamagesPresenter(get(), get()) }
}
