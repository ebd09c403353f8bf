/*
 * Carries the required backToProduct flag into the phone-editing screen and converts it to and
 * from a Bundle or a SavedStateHandle. All four conversions use the same key string, so changing
 * it in only one place breaks the round trip. Both readers throw when the key is missing instead
 * of falling back to a default.
 */
package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditPhoneProfileFragmentArgs(
    val backToProduct: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("backToProduct", this.backToProduct)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("backToProduct", this.backToProduct)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPhoneProfileFragmentArgs {
            // Sets the loader the bundle uses to unpack stored classes, before any value is read.
            bundle.classLoader = EditPhoneProfileFragmentArgs::class.java.classLoader
            val __backToProduct : Boolean
            // The key is checked first because getBoolean returns false for an absent key, which
            // would hide a missing argument.
            if (bundle.containsKey("backToProduct")) {
                __backToProduct = bundle.getBoolean("backToProduct")
            } else {
                throw IllegalArgumentException("Required argument \"backToProduct\" is missing and does not have an android:defaultValue")
            }
            return EditPhoneProfileFragmentArgs(__backToProduct)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPhoneProfileFragmentArgs {
            val __backToProduct : Boolean?
            if (savedStateHandle.contains("backToProduct")) {
                __backToProduct = savedStateHandle["backToProduct"]
                // The handle can hold null under this key, and a non-null Boolean field cannot
                // accept it.
                if (__backToProduct == null) {
                    throw IllegalArgumentException("Argument \"backToProduct\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backToProduct\" is missing and does not have an android:defaultValue")
            }
            return EditPhoneProfileFragmentArgs(__backToProduct)
        }
    }
}
