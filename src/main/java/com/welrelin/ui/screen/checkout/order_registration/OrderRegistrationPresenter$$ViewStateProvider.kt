/*
 * Gives Moxy a new OrderRegistrationView$$State, which holds the order summary screen's view
 * commands and replays them.
 */
package com.welrelin.ui.screen.checkout.order_registration

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrderRegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OrderRegistrationView$$State`()
}
