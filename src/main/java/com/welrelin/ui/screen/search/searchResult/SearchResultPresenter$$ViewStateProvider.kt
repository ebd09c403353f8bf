package com.welrelin.ui.screen.search.searchResult

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by its name; it gives each SearchResultPresenter a new view state.
 */
class `SearchResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SearchResultViewState()
}
