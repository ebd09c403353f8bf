/*
 * Wires the product screen into Koin dependency injection: each presenter request builds a new
 * presenter from two caller-supplied values, and all presenters share one repository.
 */
package com.welrelin.ui.screen.product

import com.welrelin.common.data.PelvenoAnalitycsLogger
import com.welrelin.data.network.CitrusApi
import com.welrelin.data.network.MeCitrusApi
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.ui.screen.trackPrice.repository.TrackPriceRepository
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.analytics.RTBHouseRepository
import org.koin.dsl.module

val productModule = module {
    // Callers must pass the id and the ParamFrom as parameters, in that order, when resolving;
    // each resolution creates a fresh presenter.
    factory { (id: Int, from: AnalyticsManager.ParamFrom) ->
        ProductPresenter(
            get<ProductRepository>(),
            get<TrackPriceRepository>(),
            get<AnalyticsManager>(),
            get<RTBHouseRepository>(),
            id,
            from
        )
    }

    // Registered as a single instance, so every presenter receives the same repository for the
    // container's lifetime.
    single {
        ProductRepository(
            get<CitrusApi>(),
            get<MyCitrusApi>(),
            get<MeCitrusApi>(),
            get<RTBHouseRepository>(),
            get<PelvenoAnalitycsLogger>()
        )
    }
}
