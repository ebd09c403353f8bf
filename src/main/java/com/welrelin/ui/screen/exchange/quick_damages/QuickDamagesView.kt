/*
 * Commands the presenter sends to the screen; under the class-level strategy only the latest call
 * of each is kept and replayed when a view reattaches.
 */
package com.welrelin.ui.screen.exchange.quick_damages

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface QuickDamagesView : BaseView {

    fun setAdapter(quickDamagesAdapter: QuickDamagesAdapter)

    fun changeButtonEnabled(isEnabled: Boolean)
}
