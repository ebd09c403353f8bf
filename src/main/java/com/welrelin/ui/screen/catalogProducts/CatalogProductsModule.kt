/*
 * Registers the catalog products dependencies in Koin: a new presenter for each request, and one
 * shared repository.
 */
package com.welrelin.ui.screen.catalogProducts

import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.mvp.BaseProductView
import org.koin.dsl.module

val catalogProductsModule = module {

   // The four parameters are matched by position, so callers must pass them in this order. The
   // view goes only to the inner ProductListPresenter.
   factory { (categoryId: Int, categoryUri: String, params: Router.Params, catalogProductsView: BaseProductView) ->
      CatalogProductsPresenter(
         get(),
         get(),
         get(),
         ProductListPresenter(get(), get(), catalogProductsView),
         categoryId,
         categoryUri,
         params
      )
   }

   single { CatalogProductsRepository(get()) }
}
