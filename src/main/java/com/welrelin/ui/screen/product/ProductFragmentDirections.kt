/*
 * Builds the navigation actions that leave the product screen, each pairing a fixed action
 * resource id with the arguments its destination expects. The companion factory methods are the
 * entry points. Actions without arguments use ActionOnlyNavDirections, and the rest return a
 * nested class whose arguments getter packs its fields into a new Bundle on every read. The self
 * action uses the keys "ARG_PRODUCT_ID" and "from", the same ones ProductFragmentArgs reads. Each
 * nested class compares, hashes and prints its own fields, so two actions holding the same values
 * are equal.
 */
package com.welrelin.ui.screen.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R
import com.welrelin.data.pojo.product.DetailProduct
import com.welrelin.util.analytics.AnalyticsManager.ParamFrom
import java.io.Serializable

/**
 * The private constructor leaves the companion methods as the only way to obtain directions.
 */
class ProductFragmentDirections private constructor() {

    companion object {
        /**
         * The defaults 0 and ParamFrom.MAIN match those of ProductFragmentArgs.
         */
        fun actionProductFragmentSelf(productId: Int = 0, from: ParamFrom = ParamFrom.MAIN):
                NavDirections = ActionToProductFragmentSelf(productId, from)

        fun actionProductFragmentToCartFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_productFragment_to_cartFragment)

        fun actionProductFragmentToEditPhoneProfileFragment(backToProduct: Boolean):
                NavDirections = ActionToEditPhoneProfileFragment(backToProduct)

        fun actionProductFragmentToNavGraphOrders(): NavDirections =
            ActionOnlyNavDirections(R.id.action_productFragment_to_nav_graph_orders)

        fun actionProductFragmentToProductPreferensesFragment(product: DetailProduct):
                NavDirections = ActionToProductPreferensesFragment(product)

        /**
         * Both web arguments may be null, and nulls are still written into the Bundle under their
         * keys.
         */
        fun actionProductFragmentToWebFragment(staticContent: String? = null, title: String? = null):
                NavDirections = ActionToWebFragment(staticContent, title)
    }

    class ActionToProductFragmentSelf(val productId: Int = 0, val from: ParamFrom = ParamFrom.MAIN) : NavDirections {
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putInt("ARG_PRODUCT_ID", this.productId)
                // Uses the same Parcelable-then-Serializable choice as
                // ProductFragmentArgs.toBundle. If ParamFrom is neither, the Bundle holds only the
                // id.
                if (Parcelable::class.java.isAssignableFrom(ParamFrom::class.java)) {
                    __result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ParamFrom::class.java)) {
                    __result.putSerializable("from", this.from as Serializable)
                }
                return __result
            }

        /**
         * This action resource id is what NavController looks up in the navigation graph to reach
         * the destination.
         */
        override val actionId: Int = R.id.action_productFragment_self

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionToProductFragmentSelf) return false
            if (productId != other.productId) return false
            if (from != other.from) return false
            return true
        }

        override fun hashCode(): Int {
            var result = productId.hashCode()
            result = 31 * result + from.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionProductFragmentSelf(ARGPRODUCTID=$productId, from=$from)"
        }
    }

    class ActionToWebFragment(val staticContent: String? = null, val title: String? = null) : NavDirections {
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putString("staticContent", this.staticContent)
                __result.putString("title", this.title)
                return __result
            }

        override val actionId: Int = R.id.action_productFragment_to_webFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionToWebFragment) return false
            if (staticContent != other.staticContent) return false
            if (title != other.title) return false
            return true
        }

        override fun hashCode(): Int {
            // A null field contributes 0, so an action with both fields null hashes to 31 * 0 + 0
            // = 0.
            var result = staticContent?.hashCode() ?: 0
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionProductFragmentToWebFragment(staticContent=$staticContent, title=$title)"
        }
    }

    class ActionToProductPreferensesFragment(val product: DetailProduct) : NavDirections {
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // Unlike the ParamFrom actions, a product of neither type throws
                // UnsupportedOperationException. That happens only when arguments is read, not
                // when the action is built.
                if (Parcelable::class.java.isAssignableFrom(DetailProduct::class.java)) {
                    __result.putParcelable("product", this.product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DetailProduct::class.java)) {
                    __result.putSerializable("product", this.product as Serializable)
                } else {
                    throw UnsupportedOperationException(DetailProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return __result
            }

        override val actionId: Int = R.id.action_productFragment_to_productPreferensesFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionToProductPreferensesFragment) return false
            // Equality and hashing rely on DetailProduct's own equals and hashCode.
            if (product != other.product) return false
            return true
        }

        override fun hashCode(): Int {
            var result = product.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionProductFragmentToProductPreferensesFragment(product=$product)"
        }
    }

    class ActionToEditPhoneProfileFragment(val backToProduct: Boolean) : NavDirections {
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // The flag is always written, so the destination gets an explicit true or false.
                __result.putBoolean("backToProduct", this.backToProduct)
                return __result
            }

        override val actionId: Int = R.id.action_productFragment_to_editPhoneProfileFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionToEditPhoneProfileFragment) return false
            if (backToProduct != other.backToProduct) return false
            return true
        }

        override fun hashCode(): Int {
            // The Boolean hashes to 1 for true and 0 for false.
            var result = if (backToProduct) 1 else 0
            return result
        }

        override fun toString(): String {
            return "ActionProductFragmentToEditPhoneProfileFragment(backToProduct=$backToProduct)"
        }
    }
}
