/*
 * Builds NavDirections for leaving the notifications list. A nested class carries a message id to
 * the notification detail destination. The companion functions either return that class or
 * delegate to NavGraphAccountDirections for the graph-wide actions. Callers pass the returned
 * object to a NavController, which reads its actionId and arguments.
 */
package com.welrelin.ui.screen.notifications

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welrelin.NavGraphAccountDirections
import com.welrelin.R
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager

class NotificationsListFragmentDirections {

  /**
   * Value type for the detail action; when no messageId is given, it defaults to a single space.
   */
  class ToNotificationDetailDirections(
    val messageId: String = " "
  ) : NavDirections {
    /**
     * Resource id of the navigation action that the controller looks up in the graph.
     */
    override val actionId: Int = R.id.toNotificationDetail

    /**
     * A getter, so each access builds a new Bundle; the messageId key must match the argument name
     * the detail destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("messageId", this.messageId)
        return result
      }

    /**
     * Two directions are equal when their class and messageId match; actionId plays no part
     * because it is the same for every instance.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing javaClass rather than using an is check means an instance of a subclass never
      // equals this class.
      if (other?.javaClass != javaClass) return false

      other as ToNotificationDetailDirections

      if (messageId != other.messageId) return false

      return true
    }

    /**
     * Hashes only messageId, matching the single field that equals compares.
     */
    override fun hashCode(): Int = messageId.hashCode()

    override fun toString(): String =
        "ToNotificationDetail(messageId=$messageId)"
  }

  /**
   * Lets callers write NotificationsListFragmentDirections.toNotificationDetail(id) without
   * creating an instance.
   */
  companion object {
    /**
     * Entry point for callers; uses the same default as the constructor.
     */
    fun toNotificationDetail(messageId: String = " "): NavDirections =
        ToNotificationDetailDirections(messageId)

    /**
     * @see [com.welrelin.NavGraphAccountDirections.actionToAction]
     */
    fun actionToAction(action: String = " ", section: String = ""): NavDirections =
        NavGraphAccountDirections.actionToAction(action, section)

    /**
     * @see [com.welrelin.NavGraphAccountDirections.actionToBonuses]
     */
    fun actionToBonuses(): NavDirections = NavGraphAccountDirections.actionToBonuses()

    /**
     * @see [com.welrelin.NavGraphAccountDirections.actionToCatalogProductsFragment]
     */
    fun actionToCatalogProductsFragment(
      categoryId: Int = 0,
      categoryUri: String = " ",
      params: Router.Params? = null
    ): NavDirections = NavGraphAccountDirections.actionToCatalogProductsFragment(categoryId, categoryUri, params)

    /**
     * @see [com.welrelin.NavGraphAccountDirections.actionToCoupons]
     */
    fun actionToCoupons(): NavDirections = NavGraphAccountDirections.actionToCoupons()

    /**
     * @see [com.welrelin.NavGraphAccountDirections.actionToFavorites]
     */
    fun actionToFavorites(): NavDirections = NavGraphAccountDirections.actionToFavorites()

    /**
     * @see [com.welrelin.NavGraphAccountDirections.actionToOrder]
     */
    fun actionToOrder(orderId: Int): NavDirections = NavGraphAccountDirections.actionToOrder(orderId)

    /**
     * @see [com.welrelin.NavGraphAccountDirections.actionToOrders]
     */
    fun actionToOrders(): NavDirections = NavGraphAccountDirections.actionToOrders()

    /**
     * @see [com.welrelin.NavGraphAccountDirections.actionToProduct]
     */
    fun actionToProduct(
      productId: Int = 0,
      from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.FAVORITES
    ): NavDirections = NavGraphAccountDirections.actionToProduct(productId, from)

    /**
     * @see [com.welrelin.NavGraphAccountDirections.actionToProfile]
     */
    fun actionToProfile(): NavDirections = NavGraphAccountDirections.actionToProfile()

    /**
     * @see [com.welrelin.NavGraphAccountDirections.actionToShare]
     */
    fun actionToShare(shareId: Int = 0): NavDirections = NavGraphAccountDirections.actionToShare(shareId)

    /**
     * @see [com.welrelin.NavGraphAccountDirections.actionToWishList]
     */
    fun actionToWishList(): NavDirections = NavGraphAccountDirections.actionToWishList()
  }
}
