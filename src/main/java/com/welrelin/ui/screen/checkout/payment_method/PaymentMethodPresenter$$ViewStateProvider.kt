/*
 * Supplies Moxy with a new PaymentMethodViewState, which keeps and replays the payment step's view
 * commands.
 */
package com.welrelin.ui.screen.checkout.payment_method

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentMethodPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PaymentMethodViewState()
}
