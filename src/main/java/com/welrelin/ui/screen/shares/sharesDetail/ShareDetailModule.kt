/*
 * Registers a Koin factory that builds a new ShareDetailPresenter on each request, taking the
 * share id and view as parameters.
 */
package com.welrelin.ui.screen.shares.sharesDetail

import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.util.mvp.BaseProductView
import org.koin.dsl.module

val shareDetailModule = module {
    factory { (id: Int, view: BaseProductView) ->
        ShareDetailPresenter(
                ShareDetailRepository(get(), id),
                ProductListPresenter(get(), get(), view)
        )
    }
}
