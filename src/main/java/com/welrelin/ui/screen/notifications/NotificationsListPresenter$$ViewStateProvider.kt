/*
 * Supplies the NotificationsListView$$State instance Moxy uses as this presenter's viewState.
 */
package com.welrelin.ui.screen.notifications

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotificationsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NotificationsListView$$State`()
}
