/*
 * Gives Moxy a new GiftView$$State each time a presenter's view state is requested.
 */
package com.welrelin.ui.screen.gift

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `GiftPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? = `GiftView$$State`()
}
