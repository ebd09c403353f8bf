/*
 * Provides argument-free navigation actions from the profile fragment to the password-check,
 * email-edit and phone-edit screens, each wrapping one action id. The private constructor leaves
 * only the companion factories usable.
 */
package com.welrelin.ui.screen.profile.editProfile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

class EditProfileFragmentDirections private constructor() {
  companion object {
    fun actionProfileFragmentToCheckPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_checkPasswordFragment)

    fun profileFragmentToEditEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.profileFragment_to_editEmailFragment)

    fun profileFragmentToEditPhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.profileFragment_to_editPhoneFragment)

  }

}
