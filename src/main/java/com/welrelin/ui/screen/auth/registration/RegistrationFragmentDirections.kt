/*
 * Builds the navigation actions that leave the registration screen. The private ToConfirmPhone
 * action carries the phone number under the "phone" key. The companion object returns that action,
 * or passes the login action on to NavGraphRegWophoneDirections.
 */
package com.welrelin.ui.screen.auth.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welrelin.NavGraphRegWophoneDirections
import com.welrelin.R

class RegistrationFragmentDirections {
  private data class ToConfirmPhone(
    public val phone: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_registrationWOEmailFragment_to_confirmPhoneFragment22

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so no two callers share one.
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
      }

    public override fun toString(): String =
        "ActionRegistrationWOEmailFragmentToConfirmPhoneFragment22(phone=" + phone + ")"
  }

  public companion object {
    public fun actionRegistrationWOEmailFragmentToConfirmPhoneFragment22(phone: String):
        NavDirections = ToConfirmPhone(phone)

    public fun toLogin(): NavDirections = NavGraphRegWophoneDirections.toLogin()
  }
}
