/*
 * Typed wrapper for the registration screen's one required argument, stored under the key "field",
 * which RegistrationFragment reads directly from its arguments. It converts to and from a Bundle
 * or a SavedStateHandle. Both readers throw IllegalArgumentException when the key is missing or
 * its value is null, so any instance built by them holds a non-null string.
 */
package com.welrelin.ui.screen.auth.registration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegistrationFragmentArgs(
  val field: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("field", this.field)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("field", this.field)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegistrationFragmentArgs {
      // The class loader is set before reading so the bundle unparcels its values with this app's
      // loader.
      bundle.setClassLoader(RegistrationFragmentArgs::class.java.classLoader)
      val __field : String?
      if (bundle.containsKey("field")) {
        __field = bundle.getString("field")
        if (__field == null) {
          throw IllegalArgumentException("Argument \"field\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"field\" is missing and does not have an android:defaultValue")
      }
      return RegistrationFragmentArgs(__field)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegistrationFragmentArgs {
      val __field : String?
      if (savedStateHandle.contains("field")) {
        // SavedStateHandle holds untyped values, so this read takes its type from the String?
        // declaration.
        __field = savedStateHandle["field"]
        if (__field == null) {
          throw IllegalArgumentException("Argument \"field\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"field\" is missing and does not have an android:defaultValue")
      }
      return RegistrationFragmentArgs(__field)
    }
  }
}
