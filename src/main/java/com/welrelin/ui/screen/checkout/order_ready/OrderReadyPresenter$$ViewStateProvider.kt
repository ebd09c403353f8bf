/*
 * Gives Moxy a new OrderReadyView$$State, which holds the order ready screen's view commands and
 * replays them to the view.
 */
package com.welrelin.ui.screen.checkout.order_ready

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrderReadyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OrderReadyView$$State`()
}
