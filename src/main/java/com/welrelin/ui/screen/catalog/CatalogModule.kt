/*
 * Koin module that builds a new CatalogPresenter on every request.
 */
package com.welrelin.ui.screen.catalog

import org.koin.dsl.module

val catalogModule = module {
    factory { CatalogPresenter() }
}
