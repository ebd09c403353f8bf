/*
 * Holds the two navigation arguments for a product screen, a product id and a ParamFrom value, and
 * converts them to and from a Bundle or a SavedStateHandle. Reading and writing use the same keys,
 * "ARG_PRODUCT_ID" and "from", so values written by toBundle or toSavedStateHandle are read back
 * by fromBundle or fromSavedStateHandle. Missing keys fall back to the constructor defaults, 0 and
 * ParamFrom.MAIN, while a present key holding null is rejected. equals, hashCode and toString
 * compare, hash or print both fields.
 */
package com.welrelin.ui.screen.product

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welrelin.util.analytics.AnalyticsManager.ParamFrom
import java.io.Serializable

data class ProductFragmentArgs(
    val ARGPRODUCTID: Int = 0,
    val from: ParamFrom = ParamFrom.MAIN
) : NavArgs {

    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("ARG_PRODUCT_ID", this.ARGPRODUCTID)
        // ParamFrom is stored as a Parcelable when it implements that interface, otherwise as a
        // Serializable. If it implements neither, no "from" entry is written, and fromBundle then
        // returns ParamFrom.MAIN.
        if (Parcelable::class.java.isAssignableFrom(ParamFrom::class.java)) {
            __result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParamFrom::class.java)) {
            __result.putSerializable("from", this.from as Serializable)
        }
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("ARG_PRODUCT_ID", this.ARGPRODUCTID)
        // The same type test as toBundle decides whether "from" is stored at all.
        if (Parcelable::class.java.isAssignableFrom(ParamFrom::class.java)) {
            __result.set("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParamFrom::class.java)) {
            __result.set("from", this.from as Serializable)
        }
        return __result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ProductFragmentArgs) return false
        if (ARGPRODUCTID != other.ARGPRODUCTID) return false
        if (from != other.from) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines both fields with the multiplier 31. For example, id 5 gives 31 * 5 +
        // from.hashCode() = 155 + from.hashCode(), so equal args hash equally.
        var result = ARGPRODUCTID.hashCode()
        result = 31 * result + from.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductFragmentArgs(ARGPRODUCTID=$ARGPRODUCTID, from=$from)"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductFragmentArgs {
            // Setting the class loader first lets the bundle rebuild a Parcelable or Serializable
            // ParamFrom with this class's loader when it is read below.
            bundle.classLoader = ProductFragmentArgs::class.java.classLoader
            val __productId: Int
            // A missing id yields 0, which matches the constructor default.
            if (bundle.containsKey("ARG_PRODUCT_ID")) {
                __productId = bundle.getInt("ARG_PRODUCT_ID")
            } else {
                __productId = 0
            }
            val __from: ParamFrom
            if (bundle.containsKey("from")) {
                // A "from" entry is accepted only when ParamFrom is Parcelable or Serializable. A
                // stored null throws IllegalArgumentException, and any other type throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ParamFrom::class.java) ||
                    Serializable::class.java.isAssignableFrom(ParamFrom::class.java)) {
                    __from = bundle.get("from") as ParamFrom?
                            ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ParamFrom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __from = ParamFrom.MAIN
            }
            return ProductFragmentArgs(__productId, __from)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductFragmentArgs {
            val __productId: Int?
            if (savedStateHandle.contains("ARG_PRODUCT_ID")) {
                // Unlike fromBundle, a present id key mapped to null is rejected here instead of
                // being read as 0.
                __productId = savedStateHandle["ARG_PRODUCT_ID"]
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"ARG_PRODUCT_ID\" of type integer does not support null values")
                }
            } else {
                __productId = 0
            }
            val __from: ParamFrom?
            if (savedStateHandle.contains("from")) {
                if (Parcelable::class.java.isAssignableFrom(ParamFrom::class.java) ||
                    Serializable::class.java.isAssignableFrom(ParamFrom::class.java)) {
                    __from = savedStateHandle["from"]
                    if (__from == null) {
                        throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ParamFrom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent "from" key falls back to ParamFrom.MAIN, as in fromBundle.
                __from = ParamFrom.MAIN
            }
            return ProductFragmentArgs(__productId, __from)
        }
    }
}
