/*
 * Records each CitiesListView call as a Moxy ViewCommand and sends it on, tagged with the method
 * name and its strategy, so the attached view gets it now and a recreated view gets the kept
 * commands again.
 */
package com.welrelin.ui.screen.checkout.cities_list

import com.welrelin.ui.screen.checkout.StepViewState
import com.welrelin.ui.screen.checkout.cities_list.city.CityAdapter
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CitiesListView$$State` : StepViewState<CitiesListView>(), CitiesListView {

    /**
     * AddToEndSingle keeps the latest adapter, empty-text and button commands, so a recreated
     * screen returns to its last state.
     */
    override fun setAdapter(cityAdapter: CityAdapter) =
        send(object : ViewCommand<CitiesListView>("setAdapter", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CitiesListView) = view.setAdapter(cityAdapter)
        })

    override fun showNothingFound(isVisible: Boolean) =
        send(object : ViewCommand<CitiesListView>("showNothingFound", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CitiesListView) = view.showNothingFound(isVisible)
        })

    override fun setNextButtonEnabled(isEnabled: Boolean) =
        send(object : ViewCommand<CitiesListView>("setNextButtonEnabled", AddToEndSingleStrategy::class.java) {
            override fun apply(view: CitiesListView) = view.setNextButtonEnabled(isEnabled)
        })

    /**
     * OneExecution: navigation runs once and is not replayed after a rotation.
     */
    override fun openDeliveryMethod() =
        send(object : ViewCommand<CitiesListView>("openDeliveryMethod", OneExecutionStateStrategy::class.java) {
            override fun apply(view: CitiesListView) = view.openDeliveryMethod()
        })
}
