/*
 * Registers Koin bindings for search results. Each presenter request builds a new
 * SearchResultPresenter from the caller's query and view, while one SearchResultRepository is
 * shared across the container.
 */
package com.welrelin.ui.screen.search.searchResult

import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.util.mvp.BaseProductView
import org.koin.dsl.module

val searchResultModule = module {
    factory { (query: String, view: BaseProductView) ->
        SearchResultPresenter(
            query,
            get(),
            get(),
            ProductListPresenter(
                get(),
                get(),
                view
            ),
            get()
        )
    }
    single {
        SearchResultRepository(
            get())
    }
}
