/*
 * Commands the presenter sends to the brand-selection screen. Under AddToEndSingleStrategy, Moxy
 * keeps the latest of each and replays it when the view reattaches.
 */
package com.welrelin.ui.screen.exchange.select_device_brand

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SelectDeviceBrandView : BaseView {

    fun setAdapter(deviceBrandsAdapter: DeviceBrandsAdapter)

    fun changeButtonEnabled(isEnabled: Boolean)

    fun showAppBar()
}
