/*
 * Builds NavDirections for leaving the favorites screen. The nested data class carries the local
 * action to the product graph. It packs the product id and the analytics source into a Bundle when
 * navigation asks for arguments. The companion's factory methods either create that action or
 * forward to the account graph's shared actions.
 */
package com.welrelin.ui.screen.favorites

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welrelin.NavGraphAccountDirections
import com.welrelin.R
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager
import java.io.Serializable

class FavoritesFragmentDirections private constructor() {
  /**
   * Defaults are product id 0 and the FAVORITES source; because this is a data class, two actions
   * with equal values compare equal.
   */
  data class ActionFavoriteToNavGraphProduct(
    val ARGPRODUCTID: Int = 0,
    val from: AnalyticsManager.ParamFrom =
        com.welrelin.util.analytics.AnalyticsManager.ParamFrom.FAVORITES
  ) : NavDirections {
    override val actionId: Int = R.id.action_favorite_to_nav_graph_product

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, and the id goes under the key ARG_PRODUCT_ID
        // rather than the property name.
        val result = Bundle()
        result.putInt("ARG_PRODUCT_ID", this.ARGPRODUCTID)
        // ParamFrom is stored as Parcelable if it implements that, else as Serializable; if it is
        // neither, "from" is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(AnalyticsManager.ParamFrom::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnalyticsManager.ParamFrom::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }
  }

  companion object {
    fun actionFavoriteToNavGraphProduct(ARGPRODUCTID: Int = 0, from: AnalyticsManager.ParamFrom =
        com.welrelin.util.analytics.AnalyticsManager.ParamFrom.FAVORITES):
        NavDirections = ActionFavoriteToNavGraphProduct(ARGPRODUCTID, from)

    /**
     * Each remaining method only forwards to NavGraphAccountDirections, so the account graph's
     * global actions can be called from this screen.
     */
    fun actionToAction(action: String = " ", section: String = ""): NavDirections =
        NavGraphAccountDirections.actionToAction(action, section)

    fun actionToBonuses(): NavDirections = NavGraphAccountDirections.actionToBonuses()

    fun actionToCatalogProductsFragment(categoryId: Int = 0, categoryUri: String = " ", params: Router.Params? =
        null): NavDirections = NavGraphAccountDirections.actionToCatalogProductsFragment(categoryId,
        categoryUri, params)

    fun actionToCoupons(): NavDirections = NavGraphAccountDirections.actionToCoupons()

    fun actionToFavorites(): NavDirections = NavGraphAccountDirections.actionToFavorites()

    fun actionToOrder(orderId: Int): NavDirections = NavGraphAccountDirections.actionToOrder(orderId)

    fun actionToOrders(): NavDirections = NavGraphAccountDirections.actionToOrders()

    /**
     * Unlike actionFavoriteToNavGraphProduct, this uses the account graph's global product action,
     * though with the same defaults.
     */
    fun actionToProduct(ARGPRODUCTID: Int = 0, from: AnalyticsManager.ParamFrom =
        com.welrelin.util.analytics.AnalyticsManager.ParamFrom.FAVORITES):
        NavDirections = NavGraphAccountDirections.actionToProduct(ARGPRODUCTID, from)

    fun actionToProfile(): NavDirections = NavGraphAccountDirections.actionToProfile()

    fun actionToShare(shareId: Int = 0): NavDirections =
        NavGraphAccountDirections.actionToShare(shareId)

    fun actionToWishList(): NavDirections = NavGraphAccountDirections.actionToWishList()
  }
}
