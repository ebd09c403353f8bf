/*
 * Moxy looks this up by the presenter's name; each call returns a new
 * ApplicationUpdateView$$State.
 */
package com.welrelin.ui.screen.application_update

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ApplicationUpdatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? = `ApplicationUpdateView$$State`()
}
