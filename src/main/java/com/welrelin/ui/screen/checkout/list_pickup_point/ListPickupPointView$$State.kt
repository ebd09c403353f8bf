/*
 * Queues the pick-up step's commands and applies them to whichever view is attached, following
 * Moxy's strategies.
 */
package com.welrelin.ui.screen.checkout.list_pickup_point

import androidx.navigation.NavDirections
import com.welrelin.ui.screen.checkout.StepViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The adapter, empty state and next button state each keep only their latest call, so a recreated
 * view gets them as last set.
 */
class `ListPickupPointView$$State` : StepViewState<ListPickupPointView>(), ListPickupPointView {

    override fun setAdapter(listPickupPointAdapter: ListPickupPointAdapter) =
        send(object : ViewCommand<ListPickupPointView>("setAdapter", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ListPickupPointView) = view.setAdapter(listPickupPointAdapter)
        })

    override fun showEmptyList(isVisible: Boolean) =
        send(object : ViewCommand<ListPickupPointView>("showEmptyList", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ListPickupPointView) = view.showEmptyList(isVisible)
        })

    override fun setNextButtonEnabled(isEnabled: Boolean) =
        send(object : ViewCommand<ListPickupPointView>("setNextButtonEnabled", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ListPickupPointView) = view.setNextButtonEnabled(isEnabled)
        })

    /**
     * The command holds the directions object. Navigation applied later, once a view is attached,
     * still goes to the destination chosen when next was clicked, and it runs only once.
     */
    override fun openNextStep(directions: NavDirections) =
        send(object : ViewCommand<ListPickupPointView>("openNextStep", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ListPickupPointView) = view.openNextStep(directions)
        })
}
