package com.welrelin.ui.screen.splash

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Records every SplashView call as a command, so a view that attaches later receives it, and
 * forwards the call to views already attached.
 */
class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {
    override fun showSplashAnimation() {
        val command: ShowSplashAnimationCommand = ShowSplashAnimationCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showSplashAnimation()
        }
        this.viewCommands.afterApply(command)
    }

    inner class ShowSplashAnimationCommand constructor() : ViewCommand<SplashView>("showSplashAnimation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showSplashAnimation()
        }
    }
}
