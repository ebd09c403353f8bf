package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by name and gives each EditPhoneProfilePresenter a new EditPhoneProfileView$$State.
 */
class `EditPhoneProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditPhoneProfileView$$State`()
}
