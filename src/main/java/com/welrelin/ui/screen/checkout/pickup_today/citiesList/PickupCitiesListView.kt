/*
 * Declares the calls the city list presenter makes on its screen: toggling the list and not-found
 * text, installing the adapter, enabling the action button and showing the current city.
 */
package com.welrelin.ui.screen.checkout.pickup_today.citiesList

import com.welrelin.data.pojo.checkout.CheckoutCity
import com.welrelin.ui.screen.checkout.pickup_today.citiesList.city.PickupCityAdapter
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each method declared here is delivered once and is not replayed when a view reattaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface PickupCitiesListView : BaseView {

    fun hideCitiesListIfRequired()
    fun showCitiesListIfRequired()

    fun hideCitiesNotFoundTextIfRequired()
    fun showCitiesNotFoundTextIfRequired()

    fun setAdapter(adapter: PickupCityAdapter)
    fun setEnableActionButton(enabled: Boolean)
    fun setCurrentCity(city: CheckoutCity)

}
