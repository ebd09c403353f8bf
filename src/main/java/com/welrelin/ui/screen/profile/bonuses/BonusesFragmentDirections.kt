/*
 * Builds the navigation actions that leave the bonuses screen. Each companion function wraps one
 * Int in a private data class. That class's actionId picks the destination, and its arguments
 * getter packs the Int into a new Bundle under a fixed key. The constructor is private, so callers
 * can only use the companion functions.
 */
package com.welrelin.ui.screen.profile.bonuses

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welrelin.R

class BonusesFragmentDirections private constructor() {
  private data class ActionBonusesFragmentToWebFragment(
    val id: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_bonusesFragment_to_webFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }

  private data class ActionBonusesFragmentToBonusTransactionsFragment(
    val ARGBONUSESAMOUNT: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_bonusesFragment_to_bonusTransactionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle key keeps the underscored spelling, unlike the property name, so whatever
        // reads this Bundle must use this exact string.
        result.putInt("ARG_BONUSES_AMOUNT", this.ARGBONUSESAMOUNT)
        return result
      }
  }

  companion object {
    fun actionBonusesFragmentToWebFragment(id: Int = 0): NavDirections =
        ActionBonusesFragmentToWebFragment(id)

    fun actionBonusesFragmentToBonusTransactionsFragment(ARGBONUSESAMOUNT: Int = 0): NavDirections
        = ActionBonusesFragmentToBonusTransactionsFragment(ARGBONUSESAMOUNT)
  }
}
