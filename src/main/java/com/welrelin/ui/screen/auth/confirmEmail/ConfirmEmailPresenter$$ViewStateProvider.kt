package com.welrelin.ui.screen.auth.confirmEmail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by name and gives each ConfirmEmailPresenter a new ConfirmEmailView$$State.
 */
class `ConfirmEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ConfirmEmailView$$State`()
}
