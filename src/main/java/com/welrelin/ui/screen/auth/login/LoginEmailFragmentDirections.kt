/*
 * Builds the navigation actions that leave the email login screen. Each companion factory wraps
 * its arguments in a private data class: its actionId names the graph action, and its arguments
 * getter packs the values into a fresh Bundle under fixed keys on every call. Actions without
 * arguments use ActionOnlyNavDirections instead, and toLogin delegates to the authorization
 * graph's global action.
 */
package com.welrelin.ui.screen.auth.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.NavGraphAuthorizationDirections
import com.welrelin.R

class LoginEmailFragmentDirections private constructor() {
  private data class ActionLoginEmailFragmentToRegistrationFragment(
    public val field: String,
    public val isWelcomeBonusAvailable: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loginEmailFragment_to_registrationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination looks these values up by these exact key strings, so a renamed key
        // leaves it without its value.
        result.putString("field", this.field)
        result.putBoolean("isWelcomeBonusAvailable", this.isWelcomeBonusAvailable)
        return result
      }
  }

  private data class ActionLoginEmailFragmentToConfirmEmailFragment(
    public val email: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loginEmailFragment_to_confirmEmailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  private data class ActionLoginEmailFragmentToStaticPage(
    public val id: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loginEmailFragment_to_staticPage

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }

  public companion object {
    /**
     * isWelcomeBonusAvailable defaults to false, so a caller that passes only field still gets
     * false stored under that key.
     */
    public fun actionLoginEmailFragmentToRegistrationFragment(
      field: String,
      isWelcomeBonusAvailable: Boolean = false,
    ): NavDirections = ActionLoginEmailFragmentToRegistrationFragment(field, isWelcomeBonusAvailable)

    public fun actionLoginEmailFragmentToConfirmEmailFragment(email: String): NavDirections =
        ActionLoginEmailFragmentToConfirmEmailFragment(email)

    /**
     * An omitted id sends 0 as the static page id.
     */
    public fun actionLoginEmailFragmentToStaticPage(id: Int = 0): NavDirections =
        ActionLoginEmailFragmentToStaticPage(id)

    public fun actionLoginEmailFragmentToLoginPhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginEmailFragment_to_loginPhoneFragment)

    public fun toLogin(): NavDirections = NavGraphAuthorizationDirections.toLogin()
  }
}
