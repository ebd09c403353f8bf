/*
 * Hands Moxy a new ContactInformationView$$State, which records and replays the commands
 * ContactInformationPresenter sends to its views.
 */
package com.welrelin.ui.screen.checkout.contact_information

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactInformationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContactInformationView$$State`()
}
