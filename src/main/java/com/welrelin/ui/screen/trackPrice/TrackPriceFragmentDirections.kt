/*
 * Builds navigation directions from the track-price screen. A nested data class carries a product
 * id and a source value, and writes them into a Bundle under fixed keys. The companion's factory
 * functions either construct that class or forward to NavGraphAccountDirections for destinations
 * defined in the account graph. Each read of arguments builds a new Bundle.
 */
package com.welrelin.ui.screen.trackPrice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welrelin.NavGraphAccountDirections
import com.welrelin.R
import com.welrelin.data.pojo.main.Router.Params
import com.welrelin.util.analytics.AnalyticsManager.ParamFrom
import com.welrelin.util.analytics.AnalyticsManager.ParamFrom.FAVORITES
import java.io.Serializable

class TrackPriceFragmentDirections {
  /**
   * The defaults of 0 and FAVORITES apply when a caller omits an argument. Because this is a data
   * class, two instances with equal id and from compare equal.
   */
  data class ActionTrackPriceFragmentToNavGraphProduct(
    val ARGPRODUCTID: Int = 0,
    val from: ParamFrom = FAVORITES
  ) : NavDirections {
    override val actionId: Int = R.id.action_trackPriceFragment_to_nav_graph_product

    /**
     * ARGPRODUCTID is stored under "ARG_PRODUCT_ID". "from" is stored as Parcelable if ParamFrom
     * implements it, otherwise as Serializable, checked in that order. If ParamFrom implements
     * neither, the bundle holds only the id.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("ARG_PRODUCT_ID", this.ARGPRODUCTID)
        if (Parcelable::class.java.isAssignableFrom(ParamFrom::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParamFrom::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }
  }

  /**
   * Every factory here except the last passes its arguments unchanged to
   * NavGraphAccountDirections, so the account graph's actions can be reached from this screen
   * under the same names.
   */
  companion object {
    public fun actionToOrder(orderId: Int): NavDirections =
        NavGraphAccountDirections.actionToOrder(orderId)

    public fun actionToProduct(productId: Int = 0, from: ParamFrom = FAVORITES): NavDirections =
        NavGraphAccountDirections.actionToProduct(productId, from)

    public fun actionToShare(shareId: Int = 0): NavDirections = NavGraphAccountDirections.actionToShare(shareId)

    public fun actionToCatalogProductsFragment(categoryId: Int = 0, categoryUri: String = " ",
        params: Params? = null): NavDirections = NavGraphAccountDirections.actionToCatalogProductsFragment(categoryId,
        categoryUri, params)

    public fun actionToAction(action: String = " ", section: String = ""): NavDirections =
        NavGraphAccountDirections.actionToAction(action, section)

    public fun actionToBonuses(): NavDirections = NavGraphAccountDirections.actionToBonuses()

    public fun actionToCoupons(): NavDirections = NavGraphAccountDirections.actionToCoupons()

    public fun actionToFavorites(): NavDirections = NavGraphAccountDirections.actionToFavorites()

    public fun actionToOrders(): NavDirections = NavGraphAccountDirections.actionToOrders()

    public fun actionToProfile(): NavDirections = NavGraphAccountDirections.actionToProfile()

    public fun actionToWishList(): NavDirections = NavGraphAccountDirections.actionToWishList()

    /**
     * This is the only factory that builds the local action class, so it is the only one that uses
     * this screen's own action id to reach the product graph.
     */
    public fun actionTrackPriceFragmentToNavGraphProduct(productId: Int = 0,
        from: ParamFrom = FAVORITES): NavDirections = ActionTrackPriceFragmentToNavGraphProduct(productId, from)
  }
}
