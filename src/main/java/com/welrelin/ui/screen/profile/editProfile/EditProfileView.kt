/*
 * Declares the two edit-profile screen callbacks, each delivered once by Moxy rather than replayed
 * to a reattached view.
 */
package com.welrelin.ui.screen.profile.editProfile

import com.welrelin.data.pojo.auth.UserData
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface EditProfileView : BaseView {
    fun showUserData(user: UserData)
    fun successSavedUserData()
}
