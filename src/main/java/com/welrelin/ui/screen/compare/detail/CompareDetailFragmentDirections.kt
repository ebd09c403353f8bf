/*
 * Builds the compare detail screen's navigation actions: one to the product graph carrying a
 * product id and the screen it came from, and a wishlist action with no arguments. The product
 * action packs its fields into a new Bundle each time arguments is read.
 */
package com.welrelin.ui.screen.compare.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R
import com.welrelin.util.analytics.AnalyticsManager.ParamFrom
import java.io.Serializable

class CompareDetailFragmentDirections {
    companion object {
        fun actionCompareToNavGraphProduct(
            productId: Int = 0,
            from: ParamFrom = ParamFrom.COMPARE
        ): NavDirections =
            ActionCompareToNavGraphProduct(productId, from)

        fun actionAddToWishlist(): NavDirections =
            ActionOnlyNavDirections(R.id.action_add_to_wishlist)
    }

    data class ActionCompareToNavGraphProduct(
        val productId: Int = 0,
        val from: ParamFrom = ParamFrom.COMPARE
    ) : NavDirections {
        override val actionId: Int = R.id.action_compare_to_nav_graph_product

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The id goes under ARG_PRODUCT_ID, and 0 is written when the caller gives no id.
                result.putInt("ARG_PRODUCT_ID", this.productId)
                // The runtime type of ParamFrom decides how it is stored under "from": as a
                // Parcelable if it implements that, else as a Serializable. If it is neither, the
                // key is left out.
                if (Parcelable::class.java.isAssignableFrom(ParamFrom::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ParamFrom::class.java)) {
                    result.putSerializable("from", this.from as Serializable)
                }
                return result
            }

        override fun toString(): String =
            "ActionCompareToNavGraphProduct(ARGPRODUCTID=$productId, from=$from)"
    }
}
