package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile.confirmPhone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by name and gives each ConfirmNewPhonePresenter a new ConfirmNewPhoneViewState.
 */
class `ConfirmNewPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ConfirmNewPhoneViewState()
}
