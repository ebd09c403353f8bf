package com.welrelin.util.mvp

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * View of a screen that lists products: opening one and the results of adding one to the cart or
 * to favorites. Each runs once and is not replayed to a reattached view.
 */
interface BaseProductView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProduct(productId: Int) {
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun successAddToCartResult(productName: String) {
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun successAddToFavoriteResult(productName: String) {
    }
}
