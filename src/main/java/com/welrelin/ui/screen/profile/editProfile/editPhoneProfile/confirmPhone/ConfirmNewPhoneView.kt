/*
 * Declares the presenter-to-screen calls for confirming a new phone number; the interface-level
 * strategy delivers each one once instead of replaying it after reattachment.
 */
package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile.confirmPhone

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ConfirmNewPhoneView : BaseView {
    fun showEditPhoneError(message: String)

    fun showFastBuy()

    fun showLoginSuccess()

    fun visibleVerifyError(visible: Boolean)
}
