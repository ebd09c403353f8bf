package com.welrelin.ui.screen.profile.bonuses.transactions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by name and gives each BonusTransactionsPresenter a new BonusTransactionsView$$State.
 */
class `BonusTransactionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BonusTransactionsView$$State`()
}
