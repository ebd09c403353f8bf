/*
 * Registers Koin bindings for the tracked-price screen: each injection builds a new
 * TrackPricePresenter around a fresh ProductListPresenter tied to the caller's view, while
 * TrackPriceRepository is a single shared instance.
 */
package com.welrelin.ui.screen.trackPrice.di

import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.ui.screen.trackPrice.TrackPricePresenter
import com.welrelin.ui.screen.trackPrice.repository.TrackPriceRepository
import com.welrelin.util.mvp.BaseProductView
import org.koin.core.module.Module
import org.koin.dsl.module

val trackPriceModule: Module = module {

    // The view must be supplied as an injection parameter; each get() resolves its dependency by
    // type from the graph.
    factory { (view: BaseProductView) ->
        TrackPricePresenter(
            get(),
            ProductListPresenter(
                get(),
                get(),
                view
            )
        )
    }

    single { TrackPriceRepository(get()) }
}
