/*
 * Koin wiring: each presenter request gets a new CompareDetailPresenter wrapping a
 * ProductListPresenter bound to the caller's view, while one CompareDetailRepository instance is
 * shared.
 */
package com.welrelin.ui.screen.compare.detail

import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.util.mvp.BaseProductView
import org.koin.dsl.module

val compareDetailModule = module {
    factory { (view: BaseProductView) ->
        CompareDetailPresenter(
            ProductListPresenter(
                get(),
                get(),
                view
            ),
            get()
        )
    }

    single { CompareDetailRepository(get()) }
}
