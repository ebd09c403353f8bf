/*
 * Gives Moxy the view state that queues and replays DeliveryMethodPresenter's commands to its
 * view.
 */
package com.welrelin.ui.screen.checkout.delivery_method

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DeliveryMethodPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DeliveryMethodView$$State`()
}
