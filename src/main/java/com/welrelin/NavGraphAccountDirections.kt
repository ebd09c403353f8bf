/*
 * Builds NavDirections values that pair a navigation action id with a Bundle of arguments. The
 * companion factories are the entry point: actions without arguments return
 * ActionOnlyNavDirections, and the others return a data class whose arguments getter packs its
 * properties into a Bundle. Each Bundle key is a fixed string literal, so renaming a property
 * leaves the stored key unchanged.
 */
package com.welrelin

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager.ParamFrom
import java.io.Serializable

@StabilityInferred(parameters = 0)
public class NavGraphAccountDirections private constructor() {
  public data class ActionToAction(
    public val action: String = " ",
    public val section: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_action

    /**
     * A computed getter, so each read builds a new Bundle from the current property values rather
     * than caching one.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("action", this.action)
        result.putString("section", this.section)
        return result
      }
  }

  public data class ActionToCatalogProductsFragment(
    public val categoryId: Int = 0,
    public val categoryUri: String = " ",
    public val params: Router.Params? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_catalogProductsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("categoryUri", this.categoryUri)
        // The check runs on the declared class, not on the value, so the same branch is taken on
        // every call. A null params is still written under the key. If Router.Params is neither
        // Parcelable nor Serializable, no "params" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(Router.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Router.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable?)
        }
        return result
      }
  }

  /**
   * orderId has no default, so unlike the other argument-carrying actions, callers must always
   * supply it.
   */
  public data class ActionToOrder(
    public val orderId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_order

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("orderId", this.orderId)
        return result
      }
  }

  /**
   * The property name ARGPRODUCTID differs from the Bundle key "ARG_PRODUCT_ID" used below. The
   * key is what is stored.
   */
  public data class ActionToProduct(
    public val ARGPRODUCTID: Int = 0,
    public val from: ParamFrom = ParamFrom.FAVORITES,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_product

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("ARG_PRODUCT_ID", this.ARGPRODUCTID)
        // Same runtime type check as for Router.Params. Since from is non-null, the casts are
        // non-nullable. If neither branch matches, no "from" entry is written.
        if (Parcelable::class.java.isAssignableFrom(ParamFrom::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParamFrom::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }
  }

  public data class ActionToShare(
    public val shareId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_share

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("shareId", this.shareId)
        return result
      }
  }

  /**
   * Each factory's defaults match the constructor defaults of the class it builds.
   */
  public companion object {
    public fun actionToAction(action: String = " ", section: String = ""): NavDirections =
        ActionToAction(action, section)

    /**
     * ActionOnlyNavDirections carries only the action id, so its arguments Bundle is empty.
     */
    public fun actionToCoupons(): NavDirections = ActionOnlyNavDirections(R.id.action_to_coupons)

    public fun actionToBonuses(): NavDirections = ActionOnlyNavDirections(R.id.action_to_bonuses)

    public fun actionToCatalogProductsFragment(
      categoryId: Int = 0,
      categoryUri: String = " ",
      params: Router.Params? = null,
    ): NavDirections = ActionToCatalogProductsFragment(categoryId, categoryUri, params)

    public fun actionToWishList(): NavDirections = ActionOnlyNavDirections(R.id.action_to_wishList)

    public fun actionToFavorites(): NavDirections = ActionOnlyNavDirections(R.id.action_to_favorites)

    public fun actionToProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_to_Profile)

    public fun actionToOrders(): NavDirections = ActionOnlyNavDirections(R.id.action_to_orders)

    public fun actionToOrder(orderId: Int): NavDirections = ActionToOrder(orderId)

    /**
     * productId is passed positionally into ActionToProduct's ARGPRODUCTID.
     */
    public fun actionToProduct(productId: Int = 0, from: ParamFrom = ParamFrom.FAVORITES):
        NavDirections = ActionToProduct(productId, from)

    public fun actionToShare(shareId: Int = 0): NavDirections = ActionToShare(shareId)
  }
}
