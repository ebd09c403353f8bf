/*
 * Paging item that also carries a before cursor string.
 */
package com.welrelin.common.data.paging

interface PagingItemCursor : PagingItem {
    val before: String
}
