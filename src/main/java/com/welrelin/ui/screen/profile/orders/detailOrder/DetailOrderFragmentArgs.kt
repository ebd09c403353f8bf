/*
 * Holds the single required navigation argument orderId and converts it to and from a Bundle or a
 * SavedStateHandle under the key "orderId". Both readers throw IllegalArgumentException when the
 * key is absent, because the argument has no default value.
 */
package com.welrelin.ui.screen.profile.orders.detailOrder

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetailOrderFragmentArgs(
    val orderId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("orderId", this.orderId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailOrderFragmentArgs {
            // The class loader is set before any values are read from the bundle.
            bundle.setClassLoader(DetailOrderFragmentArgs::class.java.classLoader)
            val __orderId : Int
            // The presence check is needed because getInt returns 0 for a missing key, which would
            // otherwise pass as a valid id.
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getInt("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return DetailOrderFragmentArgs(__orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailOrderFragmentArgs {
            val __orderId : Int?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
                // A key that is present but holds null is rejected, because orderId is a non-null
                // Int.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return DetailOrderFragmentArgs(__orderId)
        }
    }
}
