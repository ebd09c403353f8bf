/*
 * Builds the navigation actions available from the promo codes screen as NavDirections. The
 * companion is the only entry point, because the constructor is private. The one action specific
 * to this screen, opening a static page, is a private data class that packs its id into a Bundle.
 * All other functions pass their arguments unchanged to NavGraphAccountDirections.
 */
package com.welrelin.ui.screen.promoCodes

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welrelin.NavGraphAccountDirections
import com.welrelin.R
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager

class PromoCodesFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same id are equal. The action id comes from
   * R.id.action_promoCodes_to_staticPage.
   */
  private data class ActionPromoCodesToStaticPage(
    public val id: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_promoCodes_to_staticPage

    /**
     * A new Bundle is built on every read. For example, actionPromoCodesToStaticPage(2783) yields
     * a Bundle holding the Int 2783 under the key "id".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }

  companion object {
    public fun actionToOrders(): NavDirections = NavGraphAccountDirections.actionToOrders()

    /**
     * categoryUri defaults to a single space, not an empty string, and params to null.
     */
    public fun actionToCatalogProductsFragment(
      categoryId: Int = 0,
      categoryUri: String = " ",
      params: Router.Params? = null
    ): NavDirections = NavGraphAccountDirections.actionToCatalogProductsFragment(categoryId,
        categoryUri, params)

    /**
     * action defaults to a single space, while section defaults to an empty string.
     */
    public fun actionToAction(action: String = " ", section: String = ""): NavDirections =
        NavGraphAccountDirections.actionToAction(action, section)

    public fun actionToOrder(orderId: Int): NavDirections =
        NavGraphAccountDirections.actionToOrder(orderId)

    public fun actionToProfile(): NavDirections = NavGraphAccountDirections.actionToProfile()

    public fun actionToBonuses(): NavDirections = NavGraphAccountDirections.actionToBonuses()

    public fun actionToCoupons(): NavDirections = NavGraphAccountDirections.actionToCoupons()

    public fun actionToFavorites(): NavDirections = NavGraphAccountDirections.actionToFavorites()

    public fun actionToWishList(): NavDirections = NavGraphAccountDirections.actionToWishList()

    /**
     * Callers that leave out the source get AnalyticsManager.ParamFrom.FAVORITES.
     */
    public fun actionToProduct(productId: Int = 0,
        from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.FAVORITES): NavDirections =
        NavGraphAccountDirections.actionToProduct(productId, from)

    public fun actionToShare(shareId: Int = 0): NavDirections =
        NavGraphAccountDirections.actionToShare(shareId)

    /**
     * With no id given, the static page receives 0.
     */
    public fun actionPromoCodesToStaticPage(id: Int = 0): NavDirections =
        ActionPromoCodesToStaticPage(id)
  }
}
