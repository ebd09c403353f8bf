/*
 * One page of stored items, with a cursor and flag for fetching the next page.
 */
package com.welrelin.common.data.paging

data class StorageDataCursor<T>(
    val data: Collection<T>,
    val nextCursor: String?,
    val hasNext: Boolean,
)
