/*
 * Tells Moxy to give ExchangePresenter a new ExchangeView$$State to queue its view commands in.
 */
package com.welrelin.ui.screen.exchange

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ExchangePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ExchangeView$$State`()
}
