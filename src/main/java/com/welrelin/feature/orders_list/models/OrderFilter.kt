/*
 * Defines the filter options for the order list. Each option pairs a filter id string with a title
 * string resource, and ALL has a null id.
 */
package com.welrelin.feature.orders_list.models

import androidx.annotation.StringRes

import com.welrelin.feature.orders_list.R

enum class OrderFilter(val filter: String?,
                       @StringRes val title: Int,
                       ) {
    IN_PROGRESS("1", R.string.orderslist_in_progress),
    COMPLETED("2", R.string.orderslist_completed),
    CANCELED("3", R.string.orderslist_canceled),
    PREORDERS("4", R.string.orderslist_preorder),
    ALL(null, R.string.orderslist_all);

    companion object {
        /**
         * Returns null for any unknown id, and because the id of ALL is null, no string ever maps
         * to ALL.
         */
        fun fromFilterId(id: String): OrderFilter? {
            return values().find { it.filter == id }
        }
    }
}
