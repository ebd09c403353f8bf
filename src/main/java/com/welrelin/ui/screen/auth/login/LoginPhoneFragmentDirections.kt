/*
 * Builds the navigation actions that leave the phone login screen. Each factory returns a
 * NavDirections whose actionId selects the graph action and whose arguments getter packs the
 * values into a new Bundle on every call. Unlike the email screen, the confirm step here also
 * carries the welcome-bonus flag, so registration and phone confirmation can both receive it.
 */
package com.welrelin.ui.screen.auth.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.NavGraphAuthorizationDirections
import com.welrelin.R

class LoginPhoneFragmentDirections private constructor() {
  private data class ActionLoginPhoneFragmentToRegistrationFragment(
    public val field: String,
    public val isWelcomeBonusAvailable: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loginPhoneFragment_to_registrationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("field", this.field)
        result.putBoolean("isWelcomeBonusAvailable", this.isWelcomeBonusAvailable)
        return result
      }
  }

  private data class ActionLoginPhoneFragmentToConfirmPhoneFragment(
    public val phone: String,
    public val isWelcomeBonusAvailable: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loginPhoneFragment_to_confirmPhoneFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        // The destination looks these up by name, so "phone" and "isWelcomeBonusAvailable" must
        // match the graph's argument names.
        result.putBoolean("isWelcomeBonusAvailable", this.isWelcomeBonusAvailable)
        return result
      }
  }

  private data class ActionLoginPhoneFragmentToStaticPage(
    public val id: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginPhoneFragment_to_staticPage

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }

  public companion object {
    public fun actionLoginPhoneFragmentToRegistrationFragment(
      field: String,
      isWelcomeBonusAvailable: Boolean = false,
    ): NavDirections = ActionLoginPhoneFragmentToRegistrationFragment(field, isWelcomeBonusAvailable)

    /**
     * Omitting isWelcomeBonusAvailable sends false, so a caller that has already checked bonuses
     * must pass the result explicitly.
     */
    public fun actionLoginPhoneFragmentToConfirmPhoneFragment(
      phone: String,
      isWelcomeBonusAvailable: Boolean = false,
    ): NavDirections = ActionLoginPhoneFragmentToConfirmPhoneFragment(phone, isWelcomeBonusAvailable)

    public fun actionLoginPhoneFragmentToStaticPage(id: Int = 0): NavDirections =
        ActionLoginPhoneFragmentToStaticPage(id)

    /**
     * Switches to the email login screen with no arguments; it is the counterpart of the email
     * screen's phone action.
     */
    public fun actionLoginPhoneFragmentToLoginEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginPhoneFragment_to_loginEmailFragment)

    /**
     * Delegates to the authorization graph's shared toLogin action, so that action's id is not
     * defined in this class.
     */
    public fun toLogin(): NavDirections = NavGraphAuthorizationDirections.toLogin()
  }
}
