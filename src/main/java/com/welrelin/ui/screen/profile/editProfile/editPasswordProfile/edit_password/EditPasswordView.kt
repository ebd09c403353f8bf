/*
 * Moxy view for the edit-password screen; commands default to AddToEndSingle, while the success
 * callback is delivered only once and is not replayed after reattaching.
 */
package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile.edit_password

import com.welrelin.util.mvp.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface EditPasswordView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun handleSuccessPasswordChanging()
}
