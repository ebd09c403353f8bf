package com.welrelin.ui.screen.splash

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SplashView : MvpView {

    /**
     * Kept for a view that attaches again, so a recreated splash plays the animation and still
     * leaves for the main screen when it ends.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSplashAnimation()
}
