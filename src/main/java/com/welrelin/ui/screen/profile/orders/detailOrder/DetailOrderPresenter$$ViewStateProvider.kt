/*
 * Moxy gives each DetailOrderPresenter a new DetailOrderViewState from getViewState.
 */
package com.welrelin.ui.screen.profile.orders.detailOrder

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DetailOrderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = DetailOrderViewState()
}
