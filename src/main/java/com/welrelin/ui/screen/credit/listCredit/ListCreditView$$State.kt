/*
 * Wraps each ListCreditView call in a Moxy ViewCommand, so it reaches the attached view and is
 * replayed to a recreated view as far as its strategy allows.
 */
package com.welrelin.ui.screen.credit.listCredit

import com.welrelin.ui.screen.checkout.StepViewState
import com.welrelin.ui.screen.checkout.credit_list.CreditListAdapter
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ListCreditView$$State` : StepViewState<ListCreditView>(), ListCreditView {

    /**
     * AddToEndSingleStrategy keeps only the latest command with this tag, so a reattached view
     * gets the adapter once.
     */
    override fun setAdapter(creditListAdapter: CreditListAdapter) =
        send(object : ViewCommand<ListCreditView>("setAdapter", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ListCreditView) = view.setAdapter(creditListAdapter)
        })

    override fun setNextButtonEnabled(isEnabled: Boolean) =
        send(object : ViewCommand<ListCreditView>("setNextButtonEnabled", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ListCreditView) = view.setNextButtonEnabled(isEnabled)
        })

    /**
     * OneExecutionStateStrategy runs the navigation once and does not replay it after the view is
     * recreated.
     */
    override fun openCreditDetail() =
        send(object : ViewCommand<ListCreditView>("openCreditDetail", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ListCreditView) = view.openCreditDetail()
        })
}
