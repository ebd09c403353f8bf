package com.welrelin.ui.screen.main.banner

import com.welrelin.data.pojo.main.Banner
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.mvp.BasePresenter

/**
 * One banner of the home page pager: shows it and, on a tap, logs the click and opens its target.
 */
class BannerPresenter(
    private val analyticsManager: AnalyticsManager,
    private val banner: Banner
) : BasePresenter<BannerView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showBanner(banner)
    }

    /**
     * Action banners open their action page by slug; any other banner opens its url.
     */
    fun onBannerClick() {
        analyticsManager.logMainBannerClick(banner)
        val slug = banner.slug
        if (banner.isAction && !slug.isNullOrEmpty()) viewState.openAction(slug)
        else viewState.openUrl(banner.url)
    }
}
