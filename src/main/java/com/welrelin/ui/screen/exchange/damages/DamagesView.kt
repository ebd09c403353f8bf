/*
 * Commands the presenter sends the damages screen; under add-to-end-single, a reattached view gets
 * only the latest call of each kind.
 */
package com.welrelin.ui.screen.exchange.damages

import com.welrelin.ui.screen.exchange.damages.damage.DamagesGroupsAdapter
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface DamagesView : BaseView {
    fun setAdapter(damagesGroupsAdapter: DamagesGroupsAdapter)
    fun changeButtonEnabled(isEnabled: Boolean)
}
