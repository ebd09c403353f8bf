/*
 * Moxy view contract for favorites, adding an empty-state toggle.
 */
package com.welrelin.ui.screen.favorites

import com.welrelin.util.mvp.BaseProductView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Commands run once and are not replayed when the view reattaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface FavoritesView : BaseProductView {

    fun showEmptyView(show: Boolean)
}
