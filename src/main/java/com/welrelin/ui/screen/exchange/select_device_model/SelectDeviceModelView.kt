/*
 * Commands the presenter sends to the device-model screen; AddToEndSingleStrategy keeps only the
 * latest call of each command for replay.
 */
package com.welrelin.ui.screen.exchange.select_device_model

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SelectDeviceModelView : BaseView {

    fun showAppBar()

    fun setAdapter(deviceModelsAdapter: DeviceModelsAdapter)

    fun changeButtonEnabled(isEnabled: Boolean)

}
