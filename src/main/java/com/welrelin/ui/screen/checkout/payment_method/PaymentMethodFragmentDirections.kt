/*
 * Builds the navigation actions that leave the payment method screen. One goes to the credit
 * screen with two optional string arguments. The other goes to order registration with no
 * arguments.
 */
package com.welrelin.ui.screen.checkout.payment_method

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

class PaymentMethodFragmentDirections private constructor() {
  data class ActionPaymentMethodFragmentToCreditFragment(
    val selectedProgramName: String? = null,
    val selectedPaymentName: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentMethodFragment_to_creditFragment

    /**
     * Builds a new Bundle on each read. A null name is still stored under its key, so the
     * receiving screen gets that key with a null value.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("selectedProgramName", this.selectedProgramName)
      result.putString("selectedPaymentName", this.selectedPaymentName)
      return result
    }
  }

  companion object {
    fun actionPaymentMethodFragmentToCreditFragment(
      selectedProgramName: String? = null,
      selectedPaymentName: String? = null
    ): NavDirections = ActionPaymentMethodFragmentToCreditFragment(selectedProgramName, selectedPaymentName)

    /**
     * Carries only the action id, so its arguments are empty.
     */
    fun actionPaymentMethodFragmentToOrderRegistrarionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentMethodFragment_to_orderRegistrarionFragment)
  }
}
