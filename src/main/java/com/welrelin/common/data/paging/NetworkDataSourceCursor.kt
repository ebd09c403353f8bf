/*
 * Fetches one page for a key, continuing from an optional cursor string.
 */
package com.welrelin.common.data.paging

interface NetworkDataSourceCursor<K, V : Any> {
    suspend fun getPage(key: K, nextPageCursor: String?): NetworkResultCursor<V>
}
