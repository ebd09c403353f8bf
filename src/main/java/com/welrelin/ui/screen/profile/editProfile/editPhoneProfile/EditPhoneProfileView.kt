/*
 * Declares the phone-editing screen's view calls, which are the base view calls plus moving on
 * with an identity.
 */
package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface EditPhoneProfileView : BaseView {
    fun showNextStep(identity: String)
}
