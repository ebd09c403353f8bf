/*
 * Gives Moxy a new CompareDetailView$$State to keep and replay the compare detail view's commands.
 */
package com.welrelin.ui.screen.compare.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CompareDetailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CompareDetailView$$State`()
}
