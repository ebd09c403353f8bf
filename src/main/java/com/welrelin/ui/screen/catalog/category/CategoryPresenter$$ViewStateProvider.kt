/*
 * Moxy looks this up by CategoryPresenter's name; each call builds a new CategoryView$$State.
 */
package com.welrelin.ui.screen.catalog.category

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CategoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CategoryView$$State`()
}
