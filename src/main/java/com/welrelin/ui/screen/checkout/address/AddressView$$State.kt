/*
 * Records each AddressView call as a Moxy ViewCommand and sends it on, so the attached view gets
 * it now and a recreated view can get it again. Each command is tagged with its method name and
 * the strategy AddressView declares for it. The BaseView calls for progress and messages are not
 * overridden here.
 */
package com.welrelin.ui.screen.checkout.address

import com.welrelin.data.pojo.checkout.DeliveryAddress
import com.welrelin.data.pojo.checkout.DeliveryStreet
import com.welrelin.ui.screen.checkout.StepViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AddressView$$State` : StepViewState<AddressView>(), AddressView {

    /**
     * AddToEndSingle keeps only the latest command of this name, so a recreated view gets the last
     * street list and address again.
     */
    override fun setStreets(streets: List<DeliveryStreet>) =
        send(object : ViewCommand<AddressView>("setStreets", AddToEndSingleStrategy::class.java) {
            override fun apply(view: AddressView) = view.setStreets(streets)
        })

    override fun setAddress(address: DeliveryAddress) =
        send(object : ViewCommand<AddressView>("setAddress", AddToEndSingleStrategy::class.java) {
            override fun apply(view: AddressView) = view.setAddress(address)
        })

    /**
     * OneExecution commands run once and are then dropped, so after a rotation errors are not
     * shown again and navigation does not happen twice.
     */
    override fun showFieldErrors(isStreetValid: Boolean, isHouseValid: Boolean) =
        send(object : ViewCommand<AddressView>("showFieldErrors", OneExecutionStateStrategy::class.java) {
            override fun apply(view: AddressView) = view.showFieldErrors(isStreetValid, isHouseValid)
        })

    override fun openPaymentMethod() =
        send(object : ViewCommand<AddressView>("openPaymentMethod", OneExecutionStateStrategy::class.java) {
            override fun apply(view: AddressView) = view.openPaymentMethod()
        })

    override fun openOrderRegistration() =
        send(object : ViewCommand<AddressView>("openOrderRegistration", OneExecutionStateStrategy::class.java) {
            override fun apply(view: AddressView) = view.openOrderRegistration()
        })
}
