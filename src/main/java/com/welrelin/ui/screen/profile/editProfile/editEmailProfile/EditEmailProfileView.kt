/*
 * The view contract for the email editor. The interface's strategy runs handleSuccessResult once
 * and does not replay it to a re-attached view.
 */
package com.welrelin.ui.screen.profile.editProfile.editEmailProfile

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface EditEmailProfileView: BaseView {
    fun handleSuccessResult()
}
