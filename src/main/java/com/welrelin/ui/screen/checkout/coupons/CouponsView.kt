/*
 * Commands the coupons presenter sends to its sheet. By default each is kept and replayed to a
 * recreated view.
 */
package com.welrelin.ui.screen.checkout.coupons

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CouponsView : BaseView {

    fun setAdapter(couponsAdapter: CouponsAdapter)

    fun showEmptyListLayout()

    fun hideEmptyListLayout()

    /**
     * Dismissal runs once, so a restored sheet does not close itself again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun dismissDialog()
}
