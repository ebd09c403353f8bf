/*
 * Koin wiring for favorites: a fresh presenter for each view, sharing one repository.
 */
package com.welrelin.ui.screen.favorites

import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.util.mvp.BaseProductView
import org.koin.dsl.module

val favoritesModule = module {
    // Callers must supply the view as a Koin parameter when resolving the presenter.
    factory { (view: BaseProductView) ->
        FavoritesPresenter(get(), ProductListPresenter(get(), get(), view))
    }

    single { FavoritesRepository(get()) }
}
