/*
 * Builds navigation directions for leaving the orders list. Only the move to order detail is
 * defined locally, as a private data class carrying the order id. Every other companion function
 * delegates to the account graph's global actions and passes its arguments through unchanged.
 * Callers receive a NavDirections to hand to a NavController.
 */
package com.welrelin.feature.orders_list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welrelin.NavGraphAccountDirections
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager

class OrdersListFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same orderId compare equal.
     */
    private data class ActionOrdersListFragmentToDetailOrderFragment(
        val orderId: Int
    ) : NavDirections {
        /**
         * The "orderId" key put into the bundle below must match the argument name declared for
         * this action's destination.
         */
        override val actionId: Int = com.welrelin.R.id.action_ordersListFragment_to_detailOrderFragment

        /**
         * Rebuilt on each read from orderId, so orderId 42 yields a fresh bundle holding "orderId"
         * = 42.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("orderId", this.orderId)
                return result
            }
    }

    companion object {
        /**
         * The default action and section strings are forwarded unchanged to the account graph.
         */
        public fun actionToAction(
            action: String = " ",
            section: String = ""
        ): NavDirections =
                NavGraphAccountDirections.actionToAction(action, section)

        public fun actionToCatalogProductsFragment(
            categoryId: Int = 0,
            categoryUri: String = " ",
            params: Router.Params? = null
        ): NavDirections = NavGraphAccountDirections.actionToCatalogProductsFragment(categoryId,
                categoryUri, params)

        public fun actionToProduct(catalogProductId: Int = 0, from: AnalyticsManager.ParamFrom =
                AnalyticsManager.ParamFrom.FAVORITES): NavDirections =
                NavGraphAccountDirections.actionToProduct(catalogProductId, from)

        public fun actionToShare(shareId: Int = 0): NavDirections =
                NavGraphAccountDirections.actionToShare(shareId)

        /**
         * Unlike actionToOrder, which uses the account graph's global action, this uses the
         * fragment's own action to the detail screen.
         */
        public fun actionOrdersListFragmentToDetailOrderFragment(orderId: Int): NavDirections =
                ActionOrdersListFragmentToDetailOrderFragment(orderId)

        public fun actionToBonuses(): NavDirections =
                NavGraphAccountDirections.actionToBonuses()

        public fun actionToCoupons(): NavDirections =
                NavGraphAccountDirections.actionToCoupons()

        public fun actionToFavorites(): NavDirections =
                NavGraphAccountDirections.actionToFavorites()

        public fun actionToOrder(orderId: Int): NavDirections =
                NavGraphAccountDirections.actionToOrder(orderId)

        public fun actionToOrders(): NavDirections =
                NavGraphAccountDirections.actionToOrders()

        public fun actionToProfile(): NavDirections =
                NavGraphAccountDirections.actionToProfile()

        public fun actionToWishList(): NavDirections =
                NavGraphAccountDirections.actionToWishList()
    }
}
