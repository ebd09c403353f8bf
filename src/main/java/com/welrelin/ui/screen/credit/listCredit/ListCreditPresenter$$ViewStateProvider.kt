/*
 * Tells Moxy to give ListCreditPresenter a new ListCreditView$$State to queue its view commands
 * in.
 */
package com.welrelin.ui.screen.credit.listCredit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ListCreditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ListCreditView$$State`()
}
