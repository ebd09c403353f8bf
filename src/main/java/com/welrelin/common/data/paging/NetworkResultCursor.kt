/*
 * One fetched page, with a flag and a cursor for asking for the next page.
 */
package com.welrelin.common.data.paging

data class NetworkResultCursor<T>(
    val data: Collection<T>,
    val hasNext: Boolean,
    val nextPageCursor: String?,
)
