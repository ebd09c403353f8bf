package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by name and gives each CheckPasswordPresenter a new CheckPasswordView$$State.
 */
class `CheckPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CheckPasswordView$$State`()
}
