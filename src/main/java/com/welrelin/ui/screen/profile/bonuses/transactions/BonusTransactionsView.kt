/*
 * Moxy view contract for the bonus transactions screen. Each override only calls the BaseView
 * default, so that it can carry its own replay strategy. Progress calls inherit
 * AddToEndSingleStrategy, so a view that attaches later gets only the latest progress command of
 * each tag. The three message overloads are delivered once and never replayed.
 */
package com.welrelin.ui.screen.profile.bonuses.transactions

import androidx.annotation.StringRes
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BonusTransactionsView : BaseView {
    override fun hideProgress() {
        super.hideProgress()
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(@StringRes id: Int, isError: Boolean) {
        super.showMessage(id, isError)
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(message: String, isError: Boolean) {
        super.showMessage(message, isError)
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(errorNumber: String, @StringRes id: Int, isError: Boolean) {
        super.showMessage(errorNumber, id, isError)
    }

    override fun showProgress() {
        super.showProgress()
    }

}
