package com.welrelin.ui.screen.profile.editProfile.citiesList

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by name and gives each ProfileCitiesListPresenter a new ProfileCitiesListView$$State.
 */
class `ProfileCitiesListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileCitiesListView$$State`()
}
