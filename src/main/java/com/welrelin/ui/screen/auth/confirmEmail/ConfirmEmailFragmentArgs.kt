/*
 * Carries the required email navigation argument for the confirm-email screen, converting it to
 * and from a Bundle or SavedStateHandle under the key "email". Both factory methods reject a
 * missing key or a null value with IllegalArgumentException, so a built instance always holds a
 * non-null email.
 */
package com.welrelin.ui.screen.auth.confirmEmail

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class ConfirmEmailFragmentArgs(
  val email: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmEmailFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = ConfirmEmailFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return ConfirmEmailFragmentArgs(__email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmEmailFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        // The key may be present but mapped to null; that case throws below, just as a missing key
        // does.
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return ConfirmEmailFragmentArgs(__email)
    }
  }
}
