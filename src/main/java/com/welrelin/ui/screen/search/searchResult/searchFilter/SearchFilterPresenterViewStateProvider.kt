/*
 * Hands Moxy a fresh SearchFilterView$$State, which queues and replays the presenter's view calls.
 */
package com.welrelin.ui.screen.search.searchResult.searchFilter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SearchFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SearchFilterView$$State`()
    }
}
