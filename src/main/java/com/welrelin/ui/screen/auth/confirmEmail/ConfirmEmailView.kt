/*
 * Screen contract for the presenter; the interface-level annotation makes each of these three
 * commands run once and not be replayed after it has run.
 */
package com.welrelin.ui.screen.auth.confirmEmail

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ConfirmEmailView : BaseView {
  fun showPasswordError()

  fun showResetPasswordSuccess()

  fun showLoginSuccess()
}
