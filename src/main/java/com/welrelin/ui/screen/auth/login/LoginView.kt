/*
 * Login screen view contract; the class-level one-execution strategy makes each call reach an
 * attached view once rather than replay.
 */
package com.welrelin.ui.screen.auth.login

import androidx.annotation.StringRes
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface LoginView : BaseView {
    fun showNextStep(identity: String, provider: String, isWelcomeBonusAvailable: Boolean)
}
