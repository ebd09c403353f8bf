/*
 * Builds the NavDirections objects used to leave the account/profile screen through the Navigation
 * component. Destinations that need no arguments are wrapped in ActionOnlyNavDirections, which
 * holds only an action id. Two account actions carry a Boolean. They use private NavDirections
 * classes that pack that flag into a Bundle. The remaining routes delegate to
 * NavGraphAccountDirections, so their action ids and arguments are defined there. A caller takes
 * the returned object and can pass it to a NavController navigate call.
 */
package com.welrelin.ui.screen.profile

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.welrelin.NavGraphAccountDirections
import com.welrelin.R
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager

/**
 * The private constructor means this class is never instantiated, and all access goes through the
 * companion's factory functions.
 */
class ProfileFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same flag compare equal. It stays private, so only
     * actionAccountFragmentToMapActivity creates it.
     */
    private data class ActionAccountFragmentToMapActivity(
        val isCitrusStoresScreen: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_mapActivity

        /**
         * A fresh Bundle is built on every read. The key "isCitrusStoresScreen" must match the
         * name the destination reads back, so renaming either side loses the flag.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isCitrusStoresScreen", this.isCitrusStoresScreen)
                return result
            }
    }

    /**
     * This follows the same pattern as the map action, carrying only isFromAccount under that key.
     */
    private data class ActionAccountFragmentToNavGraphBonusQrBallance(
        val isFromAccount: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_nav_graph_bonus_qr_ballance

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromAccount", this.isFromAccount)
                return result
            }
    }

    companion object {
        /**
         * These delegating functions reuse NavGraphAccountDirections, so their action ids and
         * argument packing live there rather than here.
         */
        fun actionToOrders(): NavDirections = NavGraphAccountDirections.actionToOrders()

        /**
         * The defaults are forwarded unchanged, so actionToAction() matches
         * NavGraphAccountDirections.actionToAction called with these same values.
         */
        fun actionToAction(action: String = " ", section: String = ""): NavDirections =
            NavGraphAccountDirections.actionToAction(action, section)

        fun actionToProfile(): NavDirections = NavGraphAccountDirections.actionToProfile()

        fun actionToOrder(orderId: Int): NavDirections =
            NavGraphAccountDirections.actionToOrder(orderId)

        /**
         * With no arguments this yields product 0 reported as coming from FAVORITES, so callers
         * from other screens must pass their own ParamFrom.
         */
        fun actionToProduct(productId: Int = 0, from: AnalyticsManager.ParamFrom =
                AnalyticsManager.ParamFrom.FAVORITES): NavDirections =
            NavGraphAccountDirections.actionToProduct(productId, from)

        fun actionToFavorites(): NavDirections = NavGraphAccountDirections.actionToFavorites()

        fun actionToBonuses(): NavDirections = NavGraphAccountDirections.actionToBonuses()

        fun actionToCoupons(): NavDirections = NavGraphAccountDirections.actionToCoupons()

        fun actionToShare(shareId: Int = 0): NavDirections =
            NavGraphAccountDirections.actionToShare(shareId)

        /**
         * params may stay null, and it is forwarded as is together with categoryId and
         * categoryUri.
         */
        fun actionToCatalogProductsFragment(
            categoryId: Int = 0,
            categoryUri: String = " ",
            params: Router.Params? = null
        ): NavDirections =
            NavGraphAccountDirections.actionToCatalogProductsFragment(categoryId, categoryUri,
            params)

        fun actionToWishList(): NavDirections = NavGraphAccountDirections.actionToWishList()

        /**
         * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so
         * these destinations receive no arguments from here.
         */
        fun actionAccountFragmentToProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_profileFragment)

        fun actionAccountFragmentToNavGraphOrders(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_nav_graph_orders)

        fun actionAccountFragmentToNavGraphWishlist(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_nav_graph_wishlist)

        fun actionAccountFragmentToFavorites(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_favorites)

        fun actionAccountFragmentToNavGraphBonusBallance(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_nav_graph_bonus_ballance)

        /**
         * For example, passing true yields a Bundle holding isFromAccount=true for
         * action_accountFragment_to_nav_graph_bonus_qr_ballance.
         */
        fun actionAccountFragmentToNavGraphBonusQrBallance(isFromAccount: Boolean): NavDirections =
            ActionAccountFragmentToNavGraphBonusQrBallance(isFromAccount)

        fun actionAccountFragmentToCouponsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_couponsFragment)

        fun actionAccountFragmentToSupportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_supportFragment)

        fun actionAccountFragmentToCompareGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_compareGraph)

        /**
         * This returns the private data class so the flag travels in arguments, and false is still
         * written rather than omitted.
         */
        fun actionAccountFragmentToMapActivity(isCitrusStoresScreen: Boolean): NavDirections =
            ActionAccountFragmentToMapActivity(isCitrusStoresScreen)

        fun actionAccountFragmentToDeveloperActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_developerActivity)

        fun actionAccountFragmentToNotifications(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_notifications)

        fun actionAccountFragmentToExchange(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_exchange)

        fun actionAccountFragmentToPromoCodesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_promoCodesFragment)

        fun actionAccountFragmentToTrackPriceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_trackPriceFragment)

        fun actionAccountFragmentToMyServicesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_my_services_fragment)
    }
}
