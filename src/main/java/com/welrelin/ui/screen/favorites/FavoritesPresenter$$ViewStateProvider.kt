/*
 * Gives Moxy a fresh FavoritesView$$State whenever FavoritesPresenter asks for its view state.
 */
package com.welrelin.ui.screen.favorites

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `FavoritesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FavoritesView$$State`()
}
