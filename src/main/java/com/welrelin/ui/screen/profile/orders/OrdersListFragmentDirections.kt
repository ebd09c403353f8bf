/*
 * Builds the navigation action from the order list to the order detail screen, carrying the order
 * id as an Int argument under the key "orderId".
 */
package com.welrelin.ui.screen.profile.orders

import android.os.Bundle

import androidx.navigation.NavDirections

import com.welrelin.R

class OrdersListFragmentDirections private constructor() {
  /**
   * Private, so callers get it only as NavDirections through the companion factory. Because it is
   * a data class, two actions with the same orderId are equal.
   */
  private data class ActionOrdersListFragmentToDetailOrderFragment(
    public val orderId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ordersListFragment_to_detailOrderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("orderId", this.orderId)
        return result
      }
  }

  public companion object {
    public fun actionOrdersListFragmentToDetailOrderFragment(orderId: Int): NavDirections =
        ActionOrdersListFragmentToDetailOrderFragment(orderId)
  }
}
