/*
 * Gives the order detail screen the account navigation graph's global actions. Every call is
 * forwarded to NavGraphAccountDirections, and its NavDirections is returned unchanged. Nothing is
 * stored here, so calls can come in any order. Callers hand the result to a NavController.
 */
package com.welrelin.ui.screen.profile.orders.detailOrder

import androidx.navigation.NavDirections
import com.welrelin.NavGraphAccountDirections
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager

class DetailOrderFragmentDirections {
  companion object {
    /**
     * When omitted, action defaults to a single space and section to an empty string, and both are
     * passed through as given.
     */
    public fun actionToAction(
      action: String = " ",
      section: String = "",
    ): NavDirections = NavGraphAccountDirections.actionToAction(action, section)

    public fun actionToBonuses(): NavDirections = NavGraphAccountDirections.actionToBonuses()

    /**
     * Only categoryId, categoryUri and params are forwarded, in that order, and params may stay
     * null.
     */
    public fun actionToCatalogProductsFragment(
      categoryId: Int = 0,
      categoryUri: String = " ",
      params: Router.Params? = null,
    ): NavDirections = NavGraphAccountDirections.actionToCatalogProductsFragment(
      categoryId, categoryUri,
        params)

    public fun actionToCoupons(): NavDirections = NavGraphAccountDirections.actionToCoupons()

    public fun actionToFavorites(): NavDirections = NavGraphAccountDirections.actionToFavorites()

    /**
     * orderId has no default, so every caller must name the order to open.
     */
    public fun actionToOrder(orderId: Int): NavDirections =
        NavGraphAccountDirections.actionToOrder(orderId)

    public fun actionToOrders(): NavDirections = NavGraphAccountDirections.actionToOrders()

    /**
     * Without from, the product destination receives ParamFrom.FAVORITES even when the call comes
     * from this order screen.
     */
    public fun actionToProduct(
      productId: Int = 0,
      from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.FAVORITES,
    ): NavDirections = NavGraphAccountDirections.actionToProduct(productId, from)

    public fun actionToProfile(): NavDirections = NavGraphAccountDirections.actionToProfile()

    public fun actionToShare(shareId: Int = 0): NavDirections =
        NavGraphAccountDirections.actionToShare(shareId)

    public fun actionToWishList(): NavDirections = NavGraphAccountDirections.actionToWishList()
  }
}
