/*
 * Builds the NavDirections this screen uses for navigation. The constructor is private, so callers
 * can reach it only through the companion's factory functions. All but one factory forward to
 * NavGraphAccountDirections with the same arguments. The catalog-products action is built locally
 * from a private data class that packs its arguments into a Bundle.
 */
package com.welrelin.feature.myservices

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welrelin.NavGraphAccountDirections
import com.welrelin.R
import com.welrelin.util.analytics.AnalyticsManager

public class MyServicesFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same ids and arguments compare equal.
   */
  private data class ActionToCatalogProductsFragment(
    public val categoryId: Int = 0,
    public val categoryUri: String = " "
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_catalogProductsFragment

    /**
     * A new Bundle is built on every read. The keys must match the argument names the destination
     * reads, or it gets its defaults.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("categoryUri", this.categoryUri)
        return result
      }
  }

  public companion object {
    /**
     * The default action is a single space, while the default section is an empty string.
     */
    public fun actionToAction(
      action: String = " ",
      section: String = ""
    ): NavDirections = NavGraphAccountDirections.actionToAction(action, section)

    public fun actionToBonuses(): NavDirections = NavGraphAccountDirections.actionToBonuses()

    /**
     * With no arguments given, this passes categoryId 0 and categoryUri " ", a single space rather
     * than an empty string.
     */
    public fun actionToCatalogProductsFragment(categoryId: Int = 0, categoryUri: String = " "):
        NavDirections = ActionToCatalogProductsFragment(categoryId, categoryUri)

    public fun actionToCoupons(): NavDirections = NavGraphAccountDirections.actionToCoupons()

    public fun actionToFavorites(): NavDirections = NavGraphAccountDirections.actionToFavorites()

    public fun actionToOrder(orderId: Int): NavDirections =
        NavGraphAccountDirections.actionToOrder(orderId)

    public fun actionToOrders(): NavDirections = NavGraphAccountDirections.actionToOrders()

    /**
     * When from is omitted, the product is opened as coming from FAVORITES.
     */
    public fun actionToProduct(
      productId: Int = 0,
      from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.FAVORITES
    ): NavDirections = NavGraphAccountDirections.actionToProduct(productId, from)

    public fun actionToProfile(): NavDirections = NavGraphAccountDirections.actionToProfile()

    public fun actionToShare(shareId: Int = 0): NavDirections =
        NavGraphAccountDirections.actionToShare(shareId)

    public fun actionToWishList(): NavDirections = NavGraphAccountDirections.actionToWishList()
  }
}
