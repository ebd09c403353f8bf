/*
 * Supplies Moxy with a new TrackPriceViewState whenever this presenter's view state is requested.
 */
package com.welrelin.ui.screen.trackPrice

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TrackPricePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = TrackPriceViewState()
}
