package com.welrelin.ui.screen.application_update

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ApplicationUpdateView : MvpView {

    /**
     * Runs once, so a recreated sheet does not open the store page again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPlayStore()
}
