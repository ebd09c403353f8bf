/*
 * Gives the coupon screen the account navigation graph's global actions. Each function passes its
 * arguments unchanged to the matching NavGraphAccountDirections call and returns the NavDirections
 * it builds. The private constructor means only the companion functions are used. Defaults fill in
 * omitted arguments, so actionToCatalogProductsFragment() sends category id 0 and null params.
 */
package com.welrelin.ui.screen.coupon

import androidx.navigation.NavDirections
import com.welrelin.NavGraphAccountDirections
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager

class CouponsFragmentDirections private constructor() {
  companion object {
    fun actionToAction(action: String = " ", section: String = ""): NavDirections =
        NavGraphAccountDirections.actionToAction(action, section)

    fun actionToBonuses(): NavDirections = NavGraphAccountDirections.actionToBonuses()

    fun actionToCatalogProductsFragment(
      categoryId: Int = 0,
      categoryUri: String = " ",
      params: Router.Params? = null
    ): NavDirections = NavGraphAccountDirections.actionToCatalogProductsFragment(categoryId,
        categoryUri, params)

    fun actionToCoupons(): NavDirections = NavGraphAccountDirections.actionToCoupons()

    fun actionToFavorites(): NavDirections = NavGraphAccountDirections.actionToFavorites()

    fun actionToOrder(orderId: Int): NavDirections = NavGraphAccountDirections.actionToOrder(orderId)

    fun actionToOrders(): NavDirections = NavGraphAccountDirections.actionToOrders()

    /**
     * actionToProduct(42) still sends ParamFrom.FAVORITES as the source unless a from value is
     * given.
     */
    fun actionToProduct(productId: Int = 0,
        from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.FAVORITES): NavDirections =
        NavGraphAccountDirections.actionToProduct(productId, from)

    fun actionToProfile(): NavDirections = NavGraphAccountDirections.actionToProfile()

    fun actionToShare(shareId: Int = 0): NavDirections = NavGraphAccountDirections.actionToShare(shareId)

    fun actionToWishList(): NavDirections = NavGraphAccountDirections.actionToWishList()
  }
}
