/*
 * Supplies the support screen's navigation targets by passing each call unchanged to
 * NavGraphAccountDirections, which defines the destinations and argument types; this class only
 * adds default arguments.
 */
package com.welrelin.ui.screen.support

import androidx.navigation.NavDirections
import com.welrelin.NavGraphAccountDirections
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SupportFragmentDirections private constructor() {
  companion object {
    fun actionToCoupons(): NavDirections = NavGraphAccountDirections.actionToCoupons()

    fun actionToBonuses(): NavDirections = NavGraphAccountDirections.actionToBonuses()

    fun actionToFavorites(): NavDirections = NavGraphAccountDirections.actionToFavorites()

    fun actionToWishList(): NavDirections = NavGraphAccountDirections.actionToWishList()

    fun actionToProfile(): NavDirections = NavGraphAccountDirections.actionToProfile()

    fun actionToOrder(orderId: Int): NavDirections = NavGraphAccountDirections.actionToOrder(orderId)

    fun actionToOrders(): NavDirections = NavGraphAccountDirections.actionToOrders()

    /**
     * Called with no arguments, this navigates with product id 0 and passes the favorites source
     * on for analytics.
     */
    fun actionToProduct(
        productId: Int = 0,
        from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.FAVORITES,
    ): NavDirections =
        NavGraphAccountDirections.actionToProduct(productId, from)

    fun actionToShare(shareId: Int = 0): NavDirections = NavGraphAccountDirections.actionToShare(shareId)

    fun actionToAction(action: String = " ", section: String = ""): NavDirections =
        NavGraphAccountDirections.actionToAction(action, section)

    /**
     * Called with no arguments, this passes category id 0 and null params, so the destination must
     * accept a null params value.
     */
    fun actionToCatalogProductsFragment(
        categoryId: Int = 0,
        categoryUri: String = " ",
        params: Router.Params? = null,
    ): NavDirections =
        NavGraphAccountDirections.actionToCatalogProductsFragment(categoryId, categoryUri, params)
  }
}
