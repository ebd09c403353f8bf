package com.welrelin.ui.screen.main.banner

import com.welrelin.data.pojo.main.Banner
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BannerView : BaseView {

    fun showBanner(banner: Banner)

    /**
     * Opens the promo action page with this slug.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openAction(slug: String)

    /**
     * Opens the banner's link the way the app opens deep links.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openUrl(url: String)
}
