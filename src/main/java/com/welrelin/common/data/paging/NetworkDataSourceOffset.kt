/*
 * Fetches numbered pages for a key and exposes the page size.
 */
package com.welrelin.common.data.paging

interface NetworkDataSourceOffset<K, V> {
    val pageSize: Int
    suspend fun getPage(key: K, page: Int?): NetworkResultOffset<V>
}
