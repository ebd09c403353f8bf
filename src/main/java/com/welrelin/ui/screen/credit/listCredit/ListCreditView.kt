/*
 * Declares what ListCreditPresenter can ask of the credit list screen. Every command keeps only
 * its latest call, except navigation.
 */
package com.welrelin.ui.screen.credit.listCredit

import com.welrelin.ui.screen.checkout.credit_list.CreditListAdapter
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ListCreditView : BaseView {

    fun setAdapter(creditListAdapter: CreditListAdapter)

    fun setNextButtonEnabled(isEnabled: Boolean)

    /**
     * Opening the detail must not repeat when the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCreditDetail()
}
