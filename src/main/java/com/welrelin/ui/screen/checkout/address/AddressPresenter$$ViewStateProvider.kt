/*
 * Hands Moxy a new AddressView$$State, which records and replays the commands AddressPresenter
 * sends to its views.
 */
package com.welrelin.ui.screen.checkout.address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddressPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AddressView$$State`()
}
