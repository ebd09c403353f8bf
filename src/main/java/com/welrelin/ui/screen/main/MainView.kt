/*
 * Contract the home screen presenter drives: it first hands the fragment one ready-made adapter
 * per block, then the banner list and the parsed page, and finally asks it to open product,
 * promotion, news or action screens or the sign-in dialog. The adapters and data depend on the
 * fragment calling back through the callback interfaces.
 */
package com.welrelin.ui.screen.main

import com.welrelin.data.pojo.main.Banner
import com.welrelin.data.pojo.main.MainPage
import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.ui.screen.main.adapters.MainCategoriesAdapter
import com.welrelin.ui.screen.main.adapters.MainNewsAdapter
import com.welrelin.ui.screen.main.adapters.MainProductsAdapter
import com.welrelin.ui.screen.main.adapters.MainSharesAdapter
import com.welrelin.ui.screen.main.adapters.SimpleProductsAdapter
import com.welrelin.ui.screen.main.adapters.VideosAdapter
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Adapters and page data keep their latest call, so a recreated view gets them again; opening a
 * screen runs once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface MainView : BaseView {

    /**
     * Not replayed to a recreated view, so setting up the banner pager is asked for once per
     * presenter.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun initBannerAdapter()

    /**
     * Each adapter setter keeps only its latest call, so a recreated view gets the same adapter
     * instance back.
     */
    fun setMainCategoriesAdapter(mainCategoriesAdapter: MainCategoriesAdapter)

    fun setSalesLeadersAdapter(salesLeadersAdapter: SimpleProductsAdapter)

    fun setMainVideosAdapter(mainVideosAdapter: VideosAdapter)

    fun setMainNewsAdapter(mainNewsAdapter: MainNewsAdapter)

    fun setMainSharesAdapter(mainSharesAdapter: MainSharesAdapter)

    fun setMainProductsAdapter(mainProductsAdapter: MainProductsAdapter)

    /**
     * A new banner list replaces the earlier one kept for replay.
     */
    fun showBanners(banners: List<Banner>)

    /**
     * The whole page arrives in one object; each block's adapter is filled from it.
     */
    fun showBlocks(mainPage: MainPage)

    /**
     * Only the id travels; the product screen loads the rest itself.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProductScreen(productId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openShare(id: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openNews(newsItem: NewsItem)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openAction(slug: String)

    /**
     * Asks for sign-in before the favourite status is switched; [switchCallBack] restores the
     * switch when sign-in is declined.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAuthDialog(product: SimpleProduct, switchCallBack: ((Boolean) -> Unit)?)
}
