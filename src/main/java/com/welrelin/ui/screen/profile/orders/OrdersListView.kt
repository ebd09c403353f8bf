/*
 * Defines the commands the orders screen accepts: showing or hiding its empty state, and opening
 * an order or its payment.
 */
package com.welrelin.ui.screen.profile.orders

import com.welrelin.data.pojo.orders.MeOrder
import com.welrelin.util.mvp.BaseProductView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With this Moxy strategy, each command reaches the view once and is not replayed when the view
 * reattaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface OrdersListView : BaseProductView {
    fun switchEmptyStateVisibility(shouldShow: Boolean)
    fun openOrder(order: MeOrder)
    fun openPayment(orderId: Int)
}
