package com.welrelin.ui.screen.onboarding.fragments.request

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by name and gives each BonusesRequestPresenter a new BonusesRequestView$$State.
 */
class `BonusesRequestPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BonusesRequestView$$State`()
}
