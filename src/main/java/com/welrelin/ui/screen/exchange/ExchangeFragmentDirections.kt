/*
 * Builds navigation actions from the exchange screen. The static page action is the only one
 * defined here, and it carries an Int "id" argument. Every other action passes its arguments
 * unchanged to the matching NavGraphAccountDirections action. The private constructor means
 * actions come only from the companion functions.
 */
package com.welrelin.ui.screen.exchange

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welrelin.NavGraphAccountDirections
import com.welrelin.R
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager

class ExchangeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same id are equal. The arguments Bundle is built
   * fresh on each read.
   */
  private data class ActionExchangeToStaticPage(
    val id: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_exchange_to_staticPage

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "id" must match the argument name declared for the static page destination, or
        // the value is not delivered.
        result.putInt("id", this.id)
        return result
      }
  }

  companion object {
    public fun actionExchangeToStaticPage(id: Int = 0): NavDirections =
    ActionExchangeToStaticPage(id)

    /**
     * The default action is a single space, not an empty string, and it is passed on as is.
     */
    public fun actionToAction(action: String = " ", section: String = ""): NavDirections =
    NavGraphAccountDirections.actionToAction(action, section)

    public fun actionToBonuses(): NavDirections = NavGraphAccountDirections.actionToBonuses()

    public
    fun actionToCatalogProductsFragment(
      categoryId: Int = 0,
      categoryUri: String = " ",
      params: Router.Params? = null
    ): NavDirections = NavGraphAccountDirections.actionToCatalogProductsFragment(categoryId,
        categoryUri, params)

    public fun actionToCoupons(): NavDirections = NavGraphAccountDirections.actionToCoupons()

    public fun actionToFavorites(): NavDirections = NavGraphAccountDirections.actionToFavorites()

    public fun actionToOrder(orderId: Int): NavDirections =
    NavGraphAccountDirections.actionToOrder(orderId)

    public fun actionToOrders(): NavDirections = NavGraphAccountDirections.actionToOrders()

    public
    /**
     * When no origin is given, the call reports FAVORITES as the source to the product screen.
     */
    fun actionToProduct(productId: Int = 0,
        from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.FAVORITES): NavDirections =
        NavGraphAccountDirections.actionToProduct(productId, from)

    public fun actionToProfile(): NavDirections = NavGraphAccountDirections.actionToProfile()

    public fun actionToShare(shareId: Int = 0): NavDirections =
    NavGraphAccountDirections.actionToShare(shareId)

    public fun actionToWishList(): NavDirections = NavGraphAccountDirections.actionToWishList()
  }
}
