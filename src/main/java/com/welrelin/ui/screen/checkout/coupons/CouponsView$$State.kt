/*
 * Queues the coupons sheet's commands and applies them to whichever view is attached, following
 * each command's Moxy strategy.
 */
package com.welrelin.ui.screen.checkout.coupons

import com.welrelin.ui.screen.checkout.StepViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CouponsView$$State` : StepViewState<CouponsView>(), CouponsView {

    override fun setAdapter(couponsAdapter: CouponsAdapter) =
        send(object : ViewCommand<CouponsView>("setAdapter", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CouponsView) = view.setAdapter(couponsAdapter)
        })

    /**
     * showEmptyListLayout and hideEmptyListLayout share the tag emptyListLayout. Under
     * AddToEndSingleStrategy the later call replaces the earlier one, so only the last choice is
     * replayed to a recreated sheet.
     */
    override fun showEmptyListLayout() =
        send(object : ViewCommand<CouponsView>("emptyListLayout", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CouponsView) = view.showEmptyListLayout()
        })

    override fun hideEmptyListLayout() =
        send(object : ViewCommand<CouponsView>("emptyListLayout", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CouponsView) = view.hideEmptyListLayout()
        })

    /**
     * OneExecutionStateStrategy runs the dismissal once and never replays it to a recreated view.
     */
    override fun dismissDialog() =
        send(object : ViewCommand<CouponsView>("dismissDialog", OneExecutionStateStrategy::class.java) {
            override fun apply(view: CouponsView) = view.dismissDialog()
        })
}
