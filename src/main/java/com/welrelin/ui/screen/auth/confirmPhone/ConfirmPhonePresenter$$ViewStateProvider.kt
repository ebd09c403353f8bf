package com.welrelin.ui.screen.auth.confirmPhone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by name and gives each ConfirmPhonePresenter a new ConfirmPhoneView$$State.
 */
class `ConfirmPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ConfirmPhoneView$$State`()
}
