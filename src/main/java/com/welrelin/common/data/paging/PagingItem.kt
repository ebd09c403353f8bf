/*
 * Contract for paging items that are identified by a Long id.
 */
package com.welrelin.common.data.paging

interface PagingItem {
    val id: Long
}
