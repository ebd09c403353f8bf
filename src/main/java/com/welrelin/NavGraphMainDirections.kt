/*
 * Builds the navigation requests for the main graph. Each argument-carrying action is a data class
 * that fixes its action id and packs its properties into a fresh Bundle whenever arguments is
 * read. The companion factories supply defaults and return these objects typed as NavDirections,
 * and they use ActionOnlyNavDirections for actions with no arguments. Two catalog actions repeat
 * ids from the catalog graph's directions. The products one also carries an optional params
 * object, which is packed by a runtime check of its class.
 */
package com.welrelin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager
import java.io.Serializable

class NavGraphMainDirections {
  /**
   * Both arguments are strings: action defaults to a single space and section to an empty string.
   */
  data class ActionToAction(
    val action: String = " ",
    val section: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_action

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("action", this.action)
        result.putString("section", this.section)
        return result
      }
  }

  data class ActionToSearchResult(
    val query: String = " ",
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_searchResult

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        return result
      }
  }

  data class ActionToNPS(
    val orderId: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_NPS

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("orderId", this.orderId)
        return result
      }
  }

  data class ActionToShare(
    val shareId: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_share

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("shareId", this.shareId)
        return result
      }
  }

  /**
   * The property ARGPRODUCTID is stored under the key ARG_PRODUCT_ID, so readers of the Bundle
   * must use the underscored key.
   */
  data class ActionToProductFragment(
    val ARGPRODUCTID: Int = 0,
    val from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.PROMO_PAGE,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_productFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("ARG_PRODUCT_ID", this.ARGPRODUCTID)
        // Picks the storage method from the interfaces the ParamFrom class implements, trying
        // Parcelable before Serializable. If the class implements neither, no "from" entry is
        // written and the destination gets no value for it.
        if (Parcelable::class.java.isAssignableFrom(AnalyticsManager.ParamFrom::class.java)) {
          // The cast cannot fail here, because the check above already showed the class is
          // Parcelable.
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnalyticsManager.ParamFrom::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }
  }

  data class ActionToWebFragment(
    val id: Int = 0,
    val url: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_webFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * Uses the same action id and the same keys as the catalog graph's class of this name, so both
   * produce Bundles with identical contents.
   */
  data class ActionToCatalogFragment(
    val categoryId: Int = 0,
    val title: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_catalogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Matches the catalog graph's version of this action, plus an optional params value.
   */
  data class ActionToCatalogProductsFragment(
    val categoryId: Int = 0,
    val categoryUri: String = " ",
    val params: Router.Params? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_catalogProductsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("categoryUri", this.categoryUri)
        // The check looks at the declared type, not at the value. A null params therefore still
        // takes this branch, and the key is stored with a null value.
        if (Parcelable::class.java.isAssignableFrom(Router.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Router.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun actionToAction(action: String = " ", section: String = ""): NavDirections =
        ActionToAction(action, section)

    public fun actionToSearchResult(query: String = " "): NavDirections = ActionToSearchResult(query)

    /**
     * Navigates by id alone. ActionOnlyNavDirections supplies an empty argument Bundle.
     */
    public fun actionToGadgetarium(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_gadgetarium)

    public fun actionToShare(shareId: Int = 0): NavDirections = ActionToShare(shareId)

    public fun actionToNPS(orderId: Int = 0): NavDirections = ActionToNPS(orderId)

    /**
     * The factory's productId parameter fills the ARGPRODUCTID property, and from defaults to
     * PROMO_PAGE.
     */
    public fun actionToProductFragment(productId: Int = 0, from: AnalyticsManager.ParamFrom =
        AnalyticsManager.ParamFrom.PROMO_PAGE): NavDirections = ActionToProductFragment(productId, from)

    public fun actionToWebFragment(id: Int = 0, url: String = ""): NavDirections =
        ActionToWebFragment(id, url)

    public fun actionToCatalogFragment(categoryId: Int = 0, title: String = ""): NavDirections =
        ActionToCatalogFragment(categoryId, title)

    public fun actionToNews(): NavDirections = ActionOnlyNavDirections(R.id.action_to_news)

    /**
     * If params is omitted, it stays null and is written to the Bundle as a null entry, as
     * described above.
     */
    public fun actionToCatalogProductsFragment(categoryId: Int = 0, categoryUri: String = " ",
        params: Router.Params? = null): NavDirections = ActionToCatalogProductsFragment(categoryId,
        categoryUri, params)
  }
}
