/*
 * Gives the action from this screen to the password editing screen as a NavDirections with no
 * arguments, built from the action id.
 */
package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.welrelin.R

class CheckPasswordFragmentDirections {
    companion object {
        fun actionCheckPasswordFragmentToEditPasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_checkPasswordFragment_to_editPasswordFragment)
    }
}
