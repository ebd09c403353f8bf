package com.welrelin.ui.screen.wishlist

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface WishlistView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmpty(show: Boolean)

    /**
     * The product went into the chosen lists, so the screen closes.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
