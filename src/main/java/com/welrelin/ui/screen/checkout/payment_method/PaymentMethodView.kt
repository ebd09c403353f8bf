package com.welrelin.ui.screen.checkout.payment_method

import androidx.annotation.StringRes
import com.welrelin.ui.screen.checkout.payment_method.visa_promo.PromotionDialogState
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every method except showSnackbar keeps only its latest call in the view state, and that call is
 * replayed when a view attaches. showSnackbar is executed only once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PaymentMethodView : MvpView {

    fun showProgress()

    fun hideProgress()

    fun setAdapter(paymentMethodAdapter: PaymentMethodAdapter)

    fun changeButtonEnabled(isEnabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSnackbar(@StringRes messageId: Int)

    fun showVisaPromotionDialog(dialogState: PromotionDialogState?)
}
