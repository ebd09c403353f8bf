/*
 * Exercises PagingStorageCursor over the real in-memory cache and a fake network source. observe
 * serves the first page, and fetchNext appends the next page by cursor while hasNext holds. delete
 * and add edit the cached list that observe then returns. The cache is also checked for its
 * ten-key bound and for CacheParams expiry.
 */
package com.welrelin.common.data.paging

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The paging cache the orders list rests on: pages by cursor, kept per key, edited in place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PagingStorageCursorTest {

    data class Item(override val id: Long) : PagingItem

    /** Serves items 1..total in pages of two; the cursor is the next page number. */
    private class Source(val total: Int) : NetworkDataSourceCursor<String, Item> {
        /**
         * Every cursor getPage received, with null for the first page; its size counts the
         * requests made.
         */
        val asked = mutableListOf<String?>()
        override suspend fun getPage(key: String, nextPageCursor: String?): NetworkResultCursor<Item> {
            asked += nextPageCursor
            val page = nextPageCursor?.toIntOrNull() ?: 1
            // For total 5, page 1 gives 1..2, page 2 gives 3..4, and page 3 gives only 5, because
            // minOf caps the range.
            val items = ((page - 1) * 2 + 1..minOf(page * 2, total)).map { Item(it.toLong()) }
            // hasNext is page*2 < total: 4 < 5 is true after page 2, and 6 < 5 is false after page
            // 3.
            return NetworkResultCursor(items, page * 2 < total, (page + 1).toString())
        }
    }

    @Test
    fun loadsFirstPageThenAppendsUntilTheLast() = runBlocking {
        val source = Source(total = 5)
        val storage = PagingStorageCursor(CacheDataSourceCursorImpl(), source)

        val first = storage.observe("all").first()
        assertEquals(listOf(1L, 2L), first.data.map { it.id })
        assertTrue(first.hasNext)

        storage.fetchNext("all")
        storage.fetchNext("all")
        val all = storage.observe("all").first()
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), all.data.map { it.id })
        assertFalse(all.hasNext)

        storage.fetchNext("all")   // no further page: no request
        // Three requests, with cursors null, "2" and "3"; the last fetchNext made none.
        assertEquals(3, source.asked.size)
    }

    @Test
    fun editsReachTheCachedList() = runBlocking {
        val storage = PagingStorageCursor(CacheDataSourceCursorImpl(), Source(total = 2))
        storage.observe("k").first()
        storage.delete { it.id == 1L }
        storage.add("k", Item(9))
        assertEquals(listOf(2L, 9L), storage.observe("k").first().data.map { it.id })
    }

    @Test
    fun cacheKeepsTenKeysAndEntriesExpire() {
        val cache = CacheDataSourceCursorImpl<Int, Item>()
        (1..11).forEach { cache.put(it, StorageDataCursor(emptyList(), null, false)) }
        // After eleven keys the first one put is gone and ten remain.
        assertNull(cache[1])
        assertEquals(10, cache.keys.size)

        val params = CacheParams(10, TimeUnit.MINUTES)
        val now = System.currentTimeMillis()
        assertFalse(params.isCachedExpired(now - 60_000))
        // An entry 601 seconds old falls outside the ten-minute window, while one 60 seconds old
        // does not.
        assertTrue(params.isCachedExpired(now - 600_001 - 1_000))
    }
}
