/*
 * Moxy looks this up by CatalogPresenter's name; each call builds a new CatalogView$$State.
 */
package com.welrelin.ui.screen.catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CatalogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CatalogView$$State`()
}
