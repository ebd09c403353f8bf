/*
 * One fetched page, plus the total item count and total page count.
 */
package com.welrelin.common.data.paging

data class NetworkResultOffset<T>(
    val data: Collection<T>,
    val totalCount: Int,
    val totalPage: Int,
)
