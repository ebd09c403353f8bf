/*
 * Pairs an optional filter code with a title string resource. ALL has a null code and the other
 * entries use "1" to "4".
 */
package com.welrelin.ui.screen.profile.orders.models

import androidx.annotation.StringRes
import com.welrelin.R

enum class OrdersFilter(val filter: String?, @StringRes val title: Int) {
    IN_PROGRESS("1", R.string.orderslist_in_progress),
    COMPLETED("2", R.string.orderslist_completed),
    CANCELED("3", R.string.orderslist_canceled),
    PREORDERS("4", R.string.orderslist_preorder),
    ALL(null, R.string.orderslist_all);
}
