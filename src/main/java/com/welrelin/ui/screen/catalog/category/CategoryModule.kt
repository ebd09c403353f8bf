/*
 * Registers the category screen with Koin, creating a new presenter for each request but sharing
 * one repository.
 */
package com.welrelin.ui.screen.catalog.category

import org.koin.dsl.module

val categoryModule = module {
   // The presenter needs an Int passed as an injection parameter, which becomes its categoryId.
   factory { (subCategoryId: Int) ->
       CategoryPresenter(
           categoryRepository = get(),
           categoryId = subCategoryId,
           rtbHouseRepository = get(),
           analyticsManager = get()
       )
   }

    single {
        CategoryRepository(
            citrusApi = get(),
            pelvenoAnalitycsLogger = get()
        )
    }
}
