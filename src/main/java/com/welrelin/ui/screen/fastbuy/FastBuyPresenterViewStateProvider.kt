/*
 * Gives Moxy a new FastBuyViewState each time it asks this provider for the presenter's view
 * state.
 */
package com.welrelin.ui.screen.fastbuy

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FastBuyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = FastBuyViewState()
}
