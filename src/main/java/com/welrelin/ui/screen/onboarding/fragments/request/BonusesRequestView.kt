/*
 * Screen contract that adds a next-step call to BaseView. The interface-level strategy makes that
 * call run only once.
 */
package com.welrelin.ui.screen.onboarding.fragments.request

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface BonusesRequestView : BaseView {
    fun showNextStep(identity: String, provider: String)
}
