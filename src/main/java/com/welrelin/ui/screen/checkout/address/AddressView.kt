/*
 * Declares what the address presenter asks of its screen; the strategy annotations decide which
 * calls Moxy replays after the view is recreated.
 */
package com.welrelin.ui.screen.checkout.address

import com.welrelin.data.pojo.checkout.DeliveryAddress
import com.welrelin.data.pojo.checkout.DeliveryStreet
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation take this default: the latest call of each is kept and
 * replayed.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface AddressView : BaseView {

    fun setStreets(streets: List<DeliveryStreet>)

    fun setAddress(address: DeliveryAddress)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFieldErrors(isStreetValid: Boolean, isHouseValid: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPaymentMethod()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openOrderRegistration()
}
