/*
 * Declares the quick-purchase view commands. By default each command is replayed with only its
 * latest call kept, while sheet updates run only once.
 */
package com.welrelin.ui.screen.fastbuy

import com.welrelin.data.pojo.orders.Order
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface FastBuyView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateFastBuyBottomSheet(order: Order)

    fun closeBottomSheet()

}
