/*
 * Stands between the credit detail presenter and its view. Each call is wrapped in a ViewCommand
 * tagged with the method's name and strategy, then sent through the StepViewState base.
 * setCreditInfo and setFormFields use AddToEndSingleStrategy, so the latest of each is replayed
 * when a view attaches again. The two navigation calls use OneExecutionStateStrategy, so they run
 * once and are not replayed, which keeps a recreated view from navigating a second time.
 */
package com.welrelin.ui.screen.credit.detailCredit

import com.welrelin.data.pojo.checkout.CreditForms
import com.welrelin.data.pojo.checkout.CreditProgram
import com.welrelin.ui.screen.checkout.StepViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `DetailCreditView$$State` : StepViewState<DetailCreditView>(), DetailCreditView {

    override fun setCreditInfo(creditProgram: CreditProgram, payment: CreditProgram.Payment?) =
        send(object : ViewCommand<DetailCreditView>("setCreditInfo", AddToEndSingleStrategy::class.java) {
            override fun apply(view: DetailCreditView) = view.setCreditInfo(creditProgram, payment)
        })

    override fun setFormFields(fields: List<CreditForms.Field>) =
        send(object : ViewCommand<DetailCreditView>("setFormFields", AddToEndSingleStrategy::class.java) {
            override fun apply(view: DetailCreditView) = view.setFormFields(fields)
        })

    override fun openContactInformation() =
        send(object : ViewCommand<DetailCreditView>("openContactInformation", OneExecutionStateStrategy::class.java) {
            override fun apply(view: DetailCreditView) = view.openContactInformation()
        })

    override fun openOrderRegistration() =
        send(object : ViewCommand<DetailCreditView>("openOrderRegistration", OneExecutionStateStrategy::class.java) {
            override fun apply(view: DetailCreditView) = view.openOrderRegistration()
        })
}
