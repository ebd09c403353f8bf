/*
 * Supplies the NotificationDetailsView$$State instance Moxy uses as this presenter's viewState.
 */
package com.welrelin.ui.screen.notifications.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotificationDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NotificationDetailsView$$State`()
}
