/*
 * Builds the NavDirections objects the Navigation component uses to leave the main screen for
 * other destinations. The companion's functions take one of three routes: they construct a nested
 * action class, delegate to NavGraphMainDirections for actions shared across the main graph, or
 * wrap a bare action id in ActionOnlyNavDirections when nothing is passed along. Each nested class
 * pairs a fixed actionId with an arguments Bundle built from its constructor values. That Bundle
 * uses string keys the destination must read back under exactly the same names. Equality and
 * hashing follow those values, so two directions carrying the same arguments compare equal.
 */
package com.welrelin.ui.screen.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.NavGraphMainDirections
import com.welrelin.R
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager
import java.io.Serializable

class MainFragmentDirections {

    companion object {
        /**
         * Defaults from to MAIN, while actionToProductFragment defaults to PROMO_PAGE, so the two
         * product routes report different origins unless the caller passes one.
         */
        fun actionMainFragmentToNavGraphProduct(productId: Int = 0, from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.MAIN): NavDirections = ActionMainFragmentToNavGraphProduct(productId, from)
        fun actionMainFragmentToStaticPage(id: Int = 0): NavDirections = ActionMainFragmentToStaticPage(id)
        fun actionSharesToAction(action: String = " "): NavDirections = ActionSharesToAction(action)
        fun actionSharesToShareDetail(shareId: Int = 0): NavDirections = ActionSharesToShareDetail(shareId)
        /**
         * Graph-level action reused here so every screen in the main graph reaches the same
         * destination; action defaults to a single space and section to an empty string.
         */
        fun actionToAction(action: String = " ", section: String = ""): NavDirections = NavGraphMainDirections.actionToAction(
                action,
                section
        )
        fun actionToCatalogFragment(categoryId: Int = 0, title: String = ""): NavDirections = NavGraphMainDirections.actionToCatalogFragment(categoryId, title)
        fun actionToCatalogProductsFragment(
                categoryId: Int = 0,
                categoryUri: String = " ",
                params: Router.Params? = null
        ): NavDirections = NavGraphMainDirections.actionToCatalogProductsFragment(categoryId, categoryUri, params)
        fun actionToNPS(): NavDirections = NavGraphMainDirections.actionToNPS()
        fun actionToProductFragment(productId: Int = 0, from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.PROMO_PAGE): NavDirections = NavGraphMainDirections.actionToProductFragment(productId, from)
        fun actionToSearchResult(query: String = " "): NavDirections = NavGraphMainDirections.actionToSearchResult(query)
        fun actionToShare(shareId: Int = 0): NavDirections = NavGraphMainDirections.actionToShare(shareId)
        fun actionToWebFragment(id: Int = 0, url: String = ""): NavDirections = NavGraphMainDirections.actionToWebFragment(id, url)
        /**
         * These destinations take no arguments, so only the action id is wrapped and the Bundle
         * stays empty.
         */
        fun actionMainFragmentToNavGraphBonusQrBallance(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_nav_graph_bonus_qr_ballance)
        fun actionToGadgetarium(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_gadgetarium)
        fun actionToNews(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_news)
        fun actionToShares(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_shares)
        fun actionMainToSearch(): NavDirections =
                ActionOnlyNavDirections(R.id.action_main_to_search)
    }

    class ActionMainFragmentToNavGraphProduct(
            val productId: Int = 0,
            val from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.MAIN
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_nav_graph_product

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changing a returned Bundle
                // never alters this object or later reads.
                val result = Bundle()
                // The destination must read the product id under this exact key; a different name
                // there would silently yield the default instead.
                result.putInt("ARG_PRODUCT_ID", this.productId)
                // The storage form is picked at runtime from ParamFrom's class, with Parcelable
                // checked first even if Serializable also applies; if it is neither, no "from"
                // entry is written at all.
                if (Parcelable::class.java.isAssignableFrom(AnalyticsManager.ParamFrom::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AnalyticsManager.ParamFrom::class.java)) {
                    result.putSerializable("from", this.from as Serializable)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionMainFragmentToNavGraphProduct) return false

            if (productId != other.productId) return false
            if (from != other.from) return false

            return true
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier combination: productId 5 with a from hash of h gives 31 * 5 +
            // h = 155 + h.
            var result = productId
            result = 31 * result + from.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionMainFragmentToNavGraphProduct(ARGPRODUCTID=$productId, from=$from)"
        }
    }

    class ActionMainFragmentToStaticPage(
            val id: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_staticPage

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionMainFragmentToStaticPage) return false

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is just the id, which agrees with equals comparing only id.
            var result = id
            return result
        }

        override fun toString(): String {
            return "ActionMainFragmentToStaticPage(id=$id)"
        }
    }

    class ActionSharesToShareDetail(
            val shareId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_shares_to_shareDetail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("shareId", this.shareId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSharesToShareDetail) return false

            if (shareId != other.shareId) return false

            return true
        }

        override fun hashCode(): Int {
            // Hash is the share id alone, matching equals, which compares only shareId.
            var result = shareId
            return result
        }

        override fun toString(): String {
            return "ActionSharesToShareDetail(shareId=$shareId)"
        }
    }

    class ActionSharesToAction(
            val action: String = " "
    ) : NavDirections {
        override val actionId: Int = R.id.action_shares_to_action

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored under "action", which the shares-to-action destination must read with the
                // same key.
                result.putString("action", this.action)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSharesToAction) return false

            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses String.hashCode, so equal action strings hash alike, matching the value-based
            // equals above.
            var result = action.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSharesToAction(action=$action)"
        }
    }
}
