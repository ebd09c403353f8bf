/*
 * Gives Moxy a new PickupCitiesListView$$State, which keeps and replays the city list's view
 * commands.
 */
package com.welrelin.ui.screen.checkout.pickup_today.citiesList

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PickupCitiesListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PickupCitiesListView$$State`()
}
