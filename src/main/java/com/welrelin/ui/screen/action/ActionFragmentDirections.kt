/*
 * Builds the navigation directions used to leave the action screen. The nested product direction
 * carries its own action id and builds its own argument bundle. The other companion functions pass
 * their arguments straight to NavGraphMainDirections, so the main graph's shared actions can be
 * reached from here. The private constructor means the companion is the only way to get a
 * direction.
 */
package com.welrelin.ui.screen.action

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.welrelin.NavGraphMainDirections
import com.welrelin.R
import com.welrelin.data.pojo.main.Router.Params
import com.welrelin.util.analytics.AnalyticsManager.ParamFrom
import java.io.Serializable

@StabilityInferred(parameters = 0)
class ActionFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with the same product id and source compare equal.
   */
  data class ActionActionToNavGraphProduct(
    public val ARGPRODUCTID: Int = 0,
    public val from: ParamFrom = ParamFrom.PROMO_PAGE,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_action_to_nav_graph_product

    /**
     * Each read builds a new Bundle, and the product id goes under the key "ARG_PRODUCT_ID" rather
     * than the property name.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("ARG_PRODUCT_ID", this.ARGPRODUCTID)
        // The source is written as Parcelable if ParamFrom implements it, and as Serializable
        // otherwise; if it implements neither, the bundle has no "from" entry at all.
        if (Parcelable::class.java.isAssignableFrom(ParamFrom::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParamFrom::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun actionToCatalogFragment(categoryId: Int = 0, title: String = ""): NavDirections =
        NavGraphMainDirections.actionToCatalogFragment(categoryId, title)

    /**
     * The default categoryUri is a single space, not an empty string.
     */
    public fun actionToCatalogProductsFragment(
      categoryId: Int = 0,
      categoryUri: String = " ",
      params: Params? = null,
    ): NavDirections = NavGraphMainDirections.actionToCatalogProductsFragment(categoryId, categoryUri,
        params)

    public fun actionToNews(): NavDirections = NavGraphMainDirections.actionToNews()

    /**
     * Of all the companion functions, only this one builds a local direction instead of
     * delegating; with no arguments it targets product 0 from PROMO_PAGE.
     */
    public fun actionActionToNavGraphProduct(productId: Int = 0, from: ParamFrom =
        ParamFrom.PROMO_PAGE): NavDirections = ActionActionToNavGraphProduct(productId, from)

    public fun actionToWebFragment(id: Int = 0, url: String = ""): NavDirections =
        NavGraphMainDirections.actionToWebFragment(id, url)

    public fun actionToSearchResult(query: String = " "): NavDirections =
        NavGraphMainDirections.actionToSearchResult(query)

    public fun actionToAction(action: String = " ", section: String = ""): NavDirections =
        NavGraphMainDirections.actionToAction(action, section)

    /**
     * This takes the same arguments as actionActionToNavGraphProduct but uses the main graph's
     * product action.
     */
    public fun actionToProductFragment(productId: Int = 0, from: ParamFrom =
        ParamFrom.PROMO_PAGE): NavDirections = NavGraphMainDirections.actionToProductFragment(productId, from)

    public fun actionToGadgetarium(): NavDirections = NavGraphMainDirections.actionToGadgetarium()

    public fun actionToShare(shareId: Int = 0): NavDirections = NavGraphMainDirections.actionToShare(shareId)

    public fun actionToNPS(): NavDirections = NavGraphMainDirections.actionToNPS()
  }
}
