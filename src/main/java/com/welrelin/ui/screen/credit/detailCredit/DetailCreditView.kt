/*
 * The credit detail view's commands. By the interface default, the latest call of each setter is
 * kept and replayed to a reattached view. The two navigation commands run only once, so coming
 * back to the screen does not repeat them.
 */
package com.welrelin.ui.screen.credit.detailCredit

import com.welrelin.data.pojo.checkout.CreditForms
import com.welrelin.data.pojo.checkout.CreditProgram
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface DetailCreditView : BaseView {

    fun setCreditInfo(creditProgram: CreditProgram, payment: CreditProgram.Payment?)

    fun setFormFields(fields: List<CreditForms.Field>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openContactInformation()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openOrderRegistration()
}
