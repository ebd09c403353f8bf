/*
 * Registers the action screen with Koin, so each screen gets its own presenter while all of them
 * share one repository.
 */
package com.welrelin.ui.screen.action

import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.base.productListModule.ProductListRepository
import com.welrelin.data.network.CitrusApi
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.mvp.BaseProductView
import org.koin.dsl.module

val actionModule = module {
    // The parameters arrive as id, section, view, but ActionPresenter takes section first. Each
    // call also builds a new ProductListPresenter tied to the given view.
    factory { (id: String, section: String, view: BaseProductView) ->
        ActionPresenter(
            section,
            id,
            get<ActionRepository>(),
            ProductListPresenter(get<ProductListRepository>(), get<AnalyticsManager>(), view)
        )
    }

    single { ActionRepository(get<CitrusApi>()) }
}
