/*
 * Lists navigation targets, each pairing a navigation graph resource with a destination id inside
 * that graph.
 */
package com.welrelin.data.pojo.navigation

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import com.welrelin.R

enum class Screen(
    @NavigationRes val graph: Int,
    @IdRes val direction: Int
) {
    Shares(
        graph = R.navigation.nav_graph_main,
        direction = R.id.sharesFragment
    ),
    Orders(
        graph = R.navigation.nav_graph_account,
        direction = R.id.ordersListFragment
    ),
    /**
     * Orders and Order share the account graph but open different destinations.
     */
    Order(
        graph = R.navigation.nav_graph_account,
        direction = R.id.detailOrderFragment
    ),
    Notification(
        graph = R.navigation.nav_graph_account,
        direction = R.id.notificationDetail
    ),
    Action(
        graph = R.navigation.nav_graph_main,
        direction = R.id.actionFragment
    ),
    /**
     * Bonuses opens the account fragment itself, not a separate destination.
     */
    Bonuses(
        graph = R.navigation.nav_graph_account,
        direction = R.id.accountFragment
    )
}
