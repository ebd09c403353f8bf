/*
 * Hands Moxy a new CitiesListView$$State, which records and replays the commands
 * CitiesListPresenter sends to its views.
 */
package com.welrelin.ui.screen.checkout.cities_list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CitiesListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CitiesListView$$State`()
}
