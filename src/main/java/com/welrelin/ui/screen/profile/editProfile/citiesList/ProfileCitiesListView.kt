/*
 * Declares the commands a presenter sends to set the current city, the list adapter and the action
 * button state, and to show or hide the not-found text and the list.
 */
package com.welrelin.ui.screen.profile.editProfile.citiesList

import com.welrelin.data.pojo.auth.CityInfo
import com.welrelin.ui.screen.profile.editProfile.citiesList.city.ProfileCityAdapter
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With OneExecutionStateStrategy, each command runs once and is not replayed when the view
 * reattaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileCitiesListView : BaseView {

    fun setCurrentCity(city: CityInfo)
    fun setAdapter(adapter: ProfileCityAdapter)
    fun setEnableActionButton(enabled: Boolean)

    fun showCitiesNotFoundTextIfRequired()
    fun hideCitiesNotFoundTextIfRequired()
    fun showCitiesListIfRequired()
    fun hideCitiesListIfRequired()

}
