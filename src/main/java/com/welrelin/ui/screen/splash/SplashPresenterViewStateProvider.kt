/*
 * Moxy finds this by the presenter's name; each call builds a new SplashView state.
 */
package com.welrelin.ui.screen.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? = `SplashView$$State`()
}
