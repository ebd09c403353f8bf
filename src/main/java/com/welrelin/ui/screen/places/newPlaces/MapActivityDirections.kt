/*
 * Exposes navigation actions that each forward straight to the matching action of
 * NavGraphAccountDirections, with no state of its own. Callers take a NavDirections from the
 * companion functions and hand it to navigation; defaults declared here, such as FAVORITES as the
 * product source, apply whenever an argument is omitted.
 */
package com.welrelin.ui.screen.places.newPlaces

import androidx.navigation.NavDirections
import com.welrelin.NavGraphAccountDirections
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class MapActivityDirections private constructor() {
    companion object {

        fun actionToAction(
            action: String = " ", section: String = "",
        ): NavDirections = NavGraphAccountDirections.actionToAction(action, section)

        /**
         * Every argument has a default, so actionToCatalogProductsFragment() passes category 0, a
         * single-space uri and null params.
         */
        fun actionToCatalogProductsFragment(
            categoryId: Int = 0, categoryUri: String = " ", params: Router.Params? = null,
        ): NavDirections =
            NavGraphAccountDirections.actionToCatalogProductsFragment(categoryId, categoryUri,
                params)

        fun actionToBonuses(): NavDirections = NavGraphAccountDirections.actionToBonuses()

        fun actionToCoupons(): NavDirections = NavGraphAccountDirections.actionToCoupons()

        fun actionToFavorites(): NavDirections = NavGraphAccountDirections.actionToFavorites()

        fun actionToOrder(orderId: Int): NavDirections = NavGraphAccountDirections.actionToOrder(orderId)

        fun actionToOrders(): NavDirections = NavGraphAccountDirections.actionToOrders()

        fun actionToProduct(
            id: Int = 0, from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.FAVORITES,
        ): NavDirections = NavGraphAccountDirections.actionToProduct(id, from)

        fun actionToProfile(): NavDirections = NavGraphAccountDirections.actionToProfile()

        fun actionToShare(shareId: Int = 0): NavDirections = NavGraphAccountDirections.actionToShare(shareId)

        fun actionToWishList(): NavDirections = NavGraphAccountDirections.actionToWishList()
    }
}
