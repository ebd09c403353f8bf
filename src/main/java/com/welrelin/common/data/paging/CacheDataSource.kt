/*
 * Keyed cache contract whose reads return values wrapped with their creation time.
 */
package com.welrelin.common.data.paging

interface CacheDataSource<K, V> {
    val keys: Collection<K>
    operator fun get(key: K): CachedValue<V>?
    fun put(key: K, value: V)
    fun clean(key: K)
    fun clear()
}
