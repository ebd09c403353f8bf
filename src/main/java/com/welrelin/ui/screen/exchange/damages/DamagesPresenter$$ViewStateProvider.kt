/*
 * Tells Moxy to give DamagesPresenter a new DamagesViewState to queue its view commands in.
 */
package com.welrelin.ui.screen.exchange.damages

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DamagesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = DamagesViewState()
}
