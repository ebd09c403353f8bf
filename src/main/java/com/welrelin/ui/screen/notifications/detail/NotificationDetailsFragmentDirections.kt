/*
 * Gathers the navigation actions available from the notification details screen as static calls.
 * Each one delegates unchanged to NavGraphAccountDirections, so destinations resolve through the
 * account graph. The private constructor leaves only the companion functions usable. Defaults let
 * callers pass only the arguments a route needs.
 */
package com.welrelin.ui.screen.notifications.detail

import androidx.navigation.NavDirections
import com.welrelin.NavGraphAccountDirections
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager

class NotificationDetailsFragmentDirections private constructor() {
    companion object {
        fun actionToOrder(orderId: Int): NavDirections = NavGraphAccountDirections.actionToOrder(orderId)
        /**
         * Omitted arguments give category 0, a single-space categoryUri and no params.
         */
        fun actionToCatalogProductsFragment(categoryId: Int = 0,
                                            categoryUri: String = " ",
                                            params: Router.Params? = null): NavDirections
                = NavGraphAccountDirections.actionToCatalogProductsFragment(categoryId, categoryUri, params)
        /**
         * action defaults to a single space, while section defaults to an empty string.
         */
        fun actionToAction(action: String = " ",
                           section: String = ""): NavDirections = NavGraphAccountDirections.actionToAction(action,
                section)
        fun actionToOrders(): NavDirections = NavGraphAccountDirections.actionToOrders()
        fun actionToProfile(): NavDirections = NavGraphAccountDirections.actionToProfile()
        fun actionToBonuses(): NavDirections = NavGraphAccountDirections.actionToBonuses()
        fun actionToCoupons(): NavDirections = NavGraphAccountDirections.actionToCoupons()
        fun actionToFavorites(): NavDirections = NavGraphAccountDirections.actionToFavorites()
        fun actionToWishList(): NavDirections = NavGraphAccountDirections.actionToWishList()
        /**
         * Called with no arguments, this opens product 0 with FAVORITES as the analytics source.
         */
        fun actionToProduct(productId: Int = 0,
                            from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.FAVORITES): NavDirections
                = NavGraphAccountDirections.actionToProduct(productId, from)
        fun actionToShare(shareId: Int = 0): NavDirections = NavGraphAccountDirections.actionToShare(shareId)
    }
}
