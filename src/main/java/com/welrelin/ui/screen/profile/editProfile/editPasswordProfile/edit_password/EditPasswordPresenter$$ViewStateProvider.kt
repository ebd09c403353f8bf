package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile.edit_password

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by name and gives each EditPasswordPresenter a new EditPasswordView$$State.
 */
class `EditPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditPasswordView$$State`()
}
