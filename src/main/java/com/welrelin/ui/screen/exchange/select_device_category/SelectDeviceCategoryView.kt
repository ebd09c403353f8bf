/*
 * Commands the presenter sends to the category screen: attach the list adapter, enable or disable
 * the button, and show the app bar.
 */
package com.welrelin.ui.screen.exchange.select_device_category

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SelectDeviceCategoryView : BaseView {

    fun setAdapter(deviceCategoriesAdapter: DeviceCategoriesAdapter)

    fun changeButtonEnabled(isEnabled: Boolean)

    fun showAppBar()
}
