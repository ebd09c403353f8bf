/*
 * Gives the developer screen its own entry points to the actions of the account navigation graph.
 * Each function in the companion object passes its arguments unchanged to the
 * NavGraphAccountDirections function of the same name and returns that NavDirections. The private
 * constructor leaves the companion as the only way in.
 */
package com.welrelin.ui.screen.developer

import androidx.navigation.NavDirections

import com.welrelin.NavGraphAccountDirections
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager

class DeveloperActivityDirections private constructor() {
    companion object {
        /**
         * The defaults are applied here, so leaving out action passes a single space and leaving
         * out section passes an empty string.
         */
        fun actionToAction(action: String = " ", section: String = ""): NavDirections =
            NavGraphAccountDirections.actionToAction(action, section)

        fun actionToBonuses(): NavDirections =
            NavGraphAccountDirections.actionToBonuses()

        fun actionToCatalogProductsFragment(
            categoryId: Int = 0,
            categoryUri: String = " ",
            params: Router.Params? = null
        ): NavDirections =
            NavGraphAccountDirections.actionToCatalogProductsFragment(categoryId, categoryUri
            , params)

        fun actionToCoupons(): NavDirections =
            NavGraphAccountDirections.actionToCoupons()

        fun actionToFavorites(): NavDirections =
            NavGraphAccountDirections.actionToFavorites()

        fun actionToOrder(orderId: Int): NavDirections =
            NavGraphAccountDirections.actionToOrder(orderId)

        fun actionToOrders(): NavDirections =
            NavGraphAccountDirections.actionToOrders()

        /**
         * With no arguments this targets product id 0 with FAVORITES as the source.
         */
        fun actionToProduct(
            id: Int = 0,
            from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.FAVORITES
        ): NavDirections =
            NavGraphAccountDirections.actionToProduct(id, from)

        fun actionToProfile(): NavDirections =
            NavGraphAccountDirections.actionToProfile()

        fun actionToShare(shareId: Int = 0): NavDirections =
            NavGraphAccountDirections.actionToShare(shareId)

        fun actionToWishList(): NavDirections =
            NavGraphAccountDirections.actionToWishList()
    }
}
