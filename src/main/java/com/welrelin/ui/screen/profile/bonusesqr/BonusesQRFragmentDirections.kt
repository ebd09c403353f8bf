/*
 * Describes the two navigation actions leaving the bonuses QR screen. Each action pairs a
 * navigation action id with one Int argument, packed into a new Bundle on every read, and the
 * companion factories return them as NavDirections.
 */
package com.welrelin.ui.screen.profile.bonusesqr

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welrelin.R

class BonusesQRFragmentDirections {
  data class ActionBonusesQRFragmentToWebFragment(
    val id: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bonusesQRFragment_to_webFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }

  data class
      ActionBonusesQRFragmentToBonusTransactionsFragment(
    val ARGBONUSESAMOUNT: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bonusesQRFragment_to_bonusTransactionsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle key differs from the property name, so the destination must read
        // "ARG_BONUSES_AMOUNT".
        result.putInt("ARG_BONUSES_AMOUNT", this.ARGBONUSESAMOUNT)
        return result
      }
  }

  public companion object {
    public fun actionBonusesQRFragmentToWebFragment(id: Int = 0): NavDirections =
        ActionBonusesQRFragmentToWebFragment(id)

    public fun actionBonusesQRFragmentToBonusTransactionsFragment(bonusesAmount: Int = 0):
        NavDirections = ActionBonusesQRFragmentToBonusTransactionsFragment(bonusesAmount)
  }
}
