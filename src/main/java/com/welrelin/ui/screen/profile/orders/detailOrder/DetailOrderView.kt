/*
 * Contract the presenter drives for the order detail screen, adding showData for a loaded MeOrder
 * to BaseView's progress and message calls.
 */
package com.welrelin.ui.screen.profile.orders.detailOrder

import com.welrelin.data.pojo.orders.MeOrder
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Unless a method overrides it, each command runs once and is not replayed when a view reattaches.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface DetailOrderView : BaseView {

    fun showData(order: MeOrder)

}
