package com.welrelin.ui.screen.profile.editProfile.editEmailProfile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by name and gives each EditEmailProfilePresenter a new EditEmailProfileView$$State.
 */
class `EditEmailProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditEmailProfileView$$State`()
}
