/*
 * Koin factory that builds a fresh BannerPresenter from a passed Banner and the injected
 * AnalyticsManager.
 */
package com.welrelin.ui.screen.main.banner

import com.welrelin.data.pojo.main.Banner
import com.welrelin.util.analytics.AnalyticsManager
import org.koin.dsl.module

val bannerModule = module {
    factory { (data: Banner) -> BannerPresenter(get<AnalyticsManager>(), data) }
}
