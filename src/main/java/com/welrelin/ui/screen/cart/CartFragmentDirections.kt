/*
 * Builds navigation directions away from the cart screen. One action carries no arguments; the
 * other packs a product id and a ParamFrom source into a Bundle under fixed keys.
 */
package com.welrelin.ui.screen.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R
import com.welrelin.util.analytics.AnalyticsManager.ParamFrom
import java.io.Serializable

class CartFragmentDirections private constructor() {
  public data class ActionCartFragmentToNavGraphProduct(
    public val ARGPRODUCTID: Int = 0,
    public val from: ParamFrom = ParamFrom.CART,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cartFragment_to_nav_graph_product

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("ARG_PRODUCT_ID", this.ARGPRODUCTID)
        // Parcelable is checked before Serializable, and if ParamFrom is neither, no "from" entry
        // is written to the Bundle.
        if (Parcelable::class.java.isAssignableFrom(ParamFrom::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParamFrom::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun actionAddToWishlist(): NavDirections = ActionOnlyNavDirections(R.id.action_add_to_wishlist)

    /**
     * With no arguments this gives product id 0 and source CART.
     */
    public fun actionCartFragmentToNavGraphProduct(productId: Int = 0, from: ParamFrom =
        ParamFrom.CART): NavDirections = ActionCartFragmentToNavGraphProduct(productId, from)
  }
}
