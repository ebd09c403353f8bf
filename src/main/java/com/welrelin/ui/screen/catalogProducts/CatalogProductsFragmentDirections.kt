/*
 * Builds the NavDirections that the catalog products screen passes to the Navigation component.
 * Most companion functions hand their arguments unchanged to NavGraphMainDirections. The
 * product-graph action is the exception: a private data class builds it here, packing the product
 * id and the analytics origin into a Bundle under its own action id. The private constructor means
 * callers only ever use the companion functions.
 */
package com.welrelin.ui.screen.catalogProducts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welrelin.NavGraphMainDirections
import com.welrelin.R
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager
import java.io.Serializable

class CatalogProductsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same id and origin are equal and share a hash code.
   */
  private data class ActionToNavGraphProduct(
    val ARGPRODUCTID: Int = 0,
    val from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.LIST
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_nav_graph_product

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle are not kept.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("ARG_PRODUCT_ID", this.ARGPRODUCTID)
      // The Parcelable check runs first, so a type that implements both interfaces is stored as
      // Parcelable. If the type implements neither, "from" is left out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(AnalyticsManager.ParamFrom::class.java)) {
        result.putParcelable("from", this.from as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AnalyticsManager.ParamFrom::class.java)) {
        result.putSerializable("from", this.from as Serializable)
      }
      return result
    }
  }

  companion object {
    public fun actionToAction(action: String = " ", section: String = ""): NavDirections =
        NavGraphMainDirections.actionToAction(action, section)

    public fun actionToCatalogProductsFragment(
      categoryId: Int = 0,
      categoryUri: String = " ",
      params: Router.Params? = null
    ): NavDirections = NavGraphMainDirections.actionToCatalogProductsFragment(categoryId,
        categoryUri, params)

    public fun actionToGadgetarium(): NavDirections = NavGraphMainDirections.actionToGadgetarium()

    public fun actionToNPS(): NavDirections = NavGraphMainDirections.actionToNPS()

    /**
     * This is the only function here that returns the local class instead of delegating. Its
     * default origin is LIST, while actionToProductFragment defaults to PROMO_PAGE.
     */
    public fun actionToNavGraphProduct(productId: Int = 0, `from`:
        AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.LIST): NavDirections =
        ActionToNavGraphProduct(productId, from)

    public fun actionToNews(): NavDirections = NavGraphMainDirections.actionToNews()

    public fun actionToProductFragment(productId: Int = 0, `from`: AnalyticsManager.ParamFrom =
        AnalyticsManager.ParamFrom.PROMO_PAGE): NavDirections =
        NavGraphMainDirections.actionToProductFragment(productId, from)

    public fun actionToSearchResult(query: String = " "): NavDirections =
        NavGraphMainDirections.actionToSearchResult(query)

    public fun actionToShare(shareId: Int = 0): NavDirections =
        NavGraphMainDirections.actionToShare(shareId)

    public fun actionToWebFragment(id: Int = 0, url: String= ""): NavDirections =
        NavGraphMainDirections.actionToWebFragment(id, url)

    public fun actionToCatalogFragment(categoryId: Int = 0, title: String= ""): NavDirections =
        NavGraphMainDirections.actionToCatalogFragment(categoryId, title)
  }
}
