/*
 * Koin wiring for the cart screen: a new CartPresenter per request, all sharing one CartRepository
 * built from two APIs and a logger.
 */
package com.welrelin.ui.screen.cart

import com.welrelin.common.data.PelvenoAnalitycsLogger
import com.welrelin.data.network.CitrusApi
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.util.analytics.AnalyticsManager
import org.koin.dsl.module

val cartModule = module {

    factory { CartPresenter(get<AnalyticsManager>(), get<CartRepository>()) }

    single { CartRepository(get<MyCitrusApi>(), get<CitrusApi>(), get<PelvenoAnalitycsLogger>()) }
}
