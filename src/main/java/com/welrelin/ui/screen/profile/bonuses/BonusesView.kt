/*
 * Declares the bonuses screen's view contract for Moxy. Its commands keep only their latest call
 * for replay to a reattached view, except addLoyaltyCardToGPay, which runs once.
 */
package com.welrelin.ui.screen.profile.bonuses

import com.welrelin.data.pojo.bonuses.UserBonuses
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BonusesView : BaseView {
    fun showUserBonuses(bonuses: UserBonuses, isHasHistory: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addLoyaltyCardToGPay(url: String)
}
