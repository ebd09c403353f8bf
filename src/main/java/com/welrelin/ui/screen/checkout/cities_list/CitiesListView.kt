/*
 * Declares what the city presenter asks of its screen; by default the last call of each method is
 * kept and replayed to a recreated view.
 */
package com.welrelin.ui.screen.checkout.cities_list

import com.welrelin.ui.screen.checkout.cities_list.city.CityAdapter
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CitiesListView : BaseView {

    fun setAdapter(cityAdapter: CityAdapter)

    fun showNothingFound(isVisible: Boolean)

    fun setNextButtonEnabled(isEnabled: Boolean)

    /**
     * Navigation runs only once.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openDeliveryMethod()
}
