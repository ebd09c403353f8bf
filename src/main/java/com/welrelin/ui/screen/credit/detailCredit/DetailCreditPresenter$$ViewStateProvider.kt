/*
 * Gives Moxy a new DetailCreditView$$State, which keeps and replays the credit detail view's
 * commands.
 */
package com.welrelin.ui.screen.credit.detailCredit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DetailCreditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DetailCreditView$$State`()
}
