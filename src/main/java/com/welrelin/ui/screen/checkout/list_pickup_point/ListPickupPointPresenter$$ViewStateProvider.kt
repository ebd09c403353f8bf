/*
 * Gives Moxy the view state that queues and replays ListPickupPointPresenter's commands to its
 * view.
 */
package com.welrelin.ui.screen.checkout.list_pickup_point

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ListPickupPointPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ListPickupPointView$$State`()
}
