/*
 * Supplies Moxy with the QuickDamagesViewState that it uses as QuickDamagesPresenter's viewState.
 */
package com.welrelin.ui.screen.exchange.quick_damages

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `QuickDamagesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = QuickDamagesViewState()
}
