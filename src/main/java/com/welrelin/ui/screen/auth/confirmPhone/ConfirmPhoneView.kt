/*
 * Declares the confirm-phone screen's callbacks; the interface-level annotation makes each one
 * deliver once, so none replays after the view reattaches.
 */
package com.welrelin.ui.screen.auth.confirmPhone

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ConfirmPhoneView : BaseView {
    fun visibleVerifyError(visible: Boolean)
    fun showLoginSuccess()
    fun showError()
}
