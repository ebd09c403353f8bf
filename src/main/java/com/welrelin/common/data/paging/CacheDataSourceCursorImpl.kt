/*
 * Keeps storage cursors in an LruCache and stamps each one with the current millisecond time when
 * it is put, so readers get it back with that age.
 */
package com.welrelin.common.data.paging

import android.util.LruCache

class CacheDataSourceCursorImpl<K, V> : CacheDataSource<K, StorageDataCursor<V>> {
    /**
     * Holds at most ten entries, because sizeOf is not overridden and each entry counts as one.
     */
    private val cache = LruCache<K, CachedValue<StorageDataCursor<V>>>(10)

    override val keys: Collection<K>
        get() = cache.snapshot().keys
    override fun get(key: K): CachedValue<StorageDataCursor<V>>? {
        // A null key throws here because of the !!, not inside LruCache.
        return cache[key!!]
    }

    override fun put(key: K, value: StorageDataCursor<V>) {
        synchronized(cache) {
            cache.put(key!!, CachedValue(value, System.currentTimeMillis()))
        }
    }

    override fun clean(key: K) {
        synchronized(cache) {
            cache.remove(key!!)
        }
    }

    override fun clear() {
        cache.evictAll()
    }
}
