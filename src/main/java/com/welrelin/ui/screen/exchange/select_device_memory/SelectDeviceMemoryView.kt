/*
 * Moxy view contract for the memory selection screen: by default only the latest call of each
 * command is kept for replay to a re-attached view, while the two navigation calls run once and
 * are not replayed.
 */
package com.welrelin.ui.screen.exchange.select_device_memory

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SelectDeviceMemoryView : BaseView {

    fun setAdapter(deviceMemoryAdapter: DeviceMemoryAdapter)

    fun changeButtonEnabled(isEnabled: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showExchangeFragment()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showDamageScreen()

}
