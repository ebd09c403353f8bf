/*
 * Builds the navigation requests that leave the bonus request screen for either registration or
 * phone confirmation. Each private data class pairs a fixed action id with its arguments. Callers
 * reach these classes only through the companion factories, which return the plain NavDirections
 * interface.
 */
package com.welrelin.ui.screen.onboarding.fragments.request

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welrelin.R

class BonusesRequestFragmentDirections {
  private data class ActionRequestBonusesToRegistrationFragment(
    val field: String,
    val isCheckBonuses: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_request_bonuses_to_registrationFragment

    /**
     * A new Bundle is built on every read. The keys must match the argument names the destination
     * declares, or it will not find the values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("field", this.field)
        result.putBoolean("isCheckBonuses", this.isCheckBonuses)
        return result
      }
  }

  private data class ActionRequestBonusesToConfirmPhoneFragment(
    val phone: String,
    val isWelcomeBonusAvailable: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_request_bonuses_to_confirmPhoneFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putBoolean("isWelcomeBonusAvailable", this.isWelcomeBonusAvailable)
        return result
      }
  }

  public companion object {
    /**
     * The data class behind each factory compares equal by its values, so two requests with the
     * same arguments are equal.
     */
    public fun actionRequestBonusesToRegistrationFragment(field: String, isCheckBonuses: Boolean):
        NavDirections = ActionRequestBonusesToRegistrationFragment(field, isCheckBonuses)

    public fun actionRequestBonusesToConfirmPhoneFragment(phone: String, isWelcomeBonusAvailable:
        Boolean): NavDirections = ActionRequestBonusesToConfirmPhoneFragment(phone,
        isWelcomeBonusAvailable)
  }
}
