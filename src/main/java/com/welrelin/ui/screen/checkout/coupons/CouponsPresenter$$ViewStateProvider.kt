/*
 * Gives Moxy the view state that queues and replays CouponsPresenter's commands.
 */
package com.welrelin.ui.screen.checkout.coupons

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CouponsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CouponsView$$State`()
}
