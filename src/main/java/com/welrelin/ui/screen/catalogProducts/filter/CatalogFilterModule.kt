/*
 * Sets up Koin bindings: each request builds a new CatalogFilterPresenter from a CatalogCategory
 * passed in by the caller plus one injected dependency, while CatalogFilterRepository is one
 * shared instance.
 */
package com.welrelin.ui.screen.catalogProducts.filter

import com.welrelin.data.pojo.catalogProduct.CatalogCategory
import org.koin.dsl.module

val catalogFilterModule = module {
    factory<CatalogFilterPresenter> { (category: CatalogCategory) ->
        CatalogFilterPresenter(get(), category)
    }
    single<CatalogFilterRepository> {
        CatalogFilterRepository(get())
    }
}
