/*
 * Builds the NavDirections that the share detail screen passes to the navigation controller. One
 * action, share to the product graph, is a local class that packs a product id and an origin into
 * a Bundle. Two actions carry no arguments and use ActionOnlyNavDirections. The rest delegate to
 * the matching NavGraphMainDirections global actions and pass their arguments and defaults
 * straight through.
 */
package com.welrelin.ui.screen.shares.sharesDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.NavGraphMainDirections
import com.welrelin.R
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager.ParamFrom
import java.io.Serializable

class ShareDetailFragmentDirections {
  /**
   * Private, so callers get instances only through actionShareToNavGraphProduct, typed as
   * NavDirections.
   */
  private data class ActionShareToNavGraphProduct(
    public val ARGPRODUCTID: Int = 0,
    public val from: ParamFrom = ParamFrom.PROMO_PAGE,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_share_to_nav_graph_product

    /**
     * Builds a new Bundle on every read, so later reads never share state with a bundle already
     * handed out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle key is "ARG_PRODUCT_ID", not the property name, so the destination must read
        // that exact key.
        result.putInt("ARG_PRODUCT_ID", this.ARGPRODUCTID)
        // Chooses putParcelable when ParamFrom implements Parcelable and falls back to
        // putSerializable otherwise. If it implements neither, "from" is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(ParamFrom::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParamFrom::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun actionShareDetailToAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shareDetail_to_action)

    public fun actionShareDetailToShareDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shareDetail_to_shareDetail)

    public fun actionToAction(action: String = " ", section: String = ""): NavDirections =
        NavGraphMainDirections.actionToAction(action, section)

    public fun actionToCatalogFragment(
      categoryId: Int = 0,
      title: String = "",
    ): NavDirections = NavGraphMainDirections.actionToCatalogFragment(categoryId, title)

    public fun actionToCatalogProductsFragment(
      categoryId: Int = 0,
      categoryUri: String = " ",
      params: Router.Params? = null,
    ): NavDirections = NavGraphMainDirections.actionToCatalogProductsFragment(categoryId, categoryUri,
        params)

    public fun actionToNews(): NavDirections = NavGraphMainDirections.actionToNews()

    public fun actionToSearchResult(query: String = " "): NavDirections =
        NavGraphMainDirections.actionToSearchResult(query)

    public fun actionToShare(shareId: Int = 0): NavDirections =
        NavGraphMainDirections.actionToShare(shareId)

    public fun actionToProductFragment(productId: Int = 0, from: ParamFrom = ParamFrom.PROMO_PAGE):
        NavDirections = NavGraphMainDirections.actionToProductFragment(productId, from)

    /**
     * Unlike the global actions, this one uses the local action id and argument packing instead of
     * NavGraphMainDirections.
     */
    public fun actionShareToNavGraphProduct(ARGPRODUCTID: Int = 0, from: ParamFrom =
        ParamFrom.PROMO_PAGE): NavDirections = ActionShareToNavGraphProduct(ARGPRODUCTID, from)

    public fun actionToGadgetarium(): NavDirections = NavGraphMainDirections.actionToGadgetarium()

    public fun actionToWebFragment(id: Int = 0, url: String = ""): NavDirections =
        NavGraphMainDirections.actionToWebFragment(id, url)

    public fun actionToNPS(): NavDirections = NavGraphMainDirections.actionToNPS()
  }
}
