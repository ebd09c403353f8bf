/*
 * Screen callbacks for the registration presenter. The interface-level strategy delivers each of
 * these commands once instead of replaying it when a view reattaches.
 */
package com.welrelin.ui.screen.auth.registration

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface RegistrationView : BaseView {

    fun showNextStep(phoneNumber: String, provider: String)

    fun showLoginSuccess()

    fun showError()
}
