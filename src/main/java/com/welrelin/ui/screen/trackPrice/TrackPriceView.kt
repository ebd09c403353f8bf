/*
 * Declares the tracked-price screen contract, which adds list and empty-list display to the shared
 * product view; both use AddToEndSingleStrategy.
 */
package com.welrelin.ui.screen.trackPrice

import com.welrelin.util.mvp.BaseProductView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TrackPriceView : BaseProductView {

    fun showProducts()

    fun showEmptyList()
}
