/*
 * A page of items with flags that say whether more data exists after it and before it.
 */
package com.welrelin.common.data.paging

data class PagedCollection<T>(
    val data: Collection<T>,
    val hasNext: Boolean,
    val hasPrev: Boolean = false,
) {
    companion object {
        /**
         * Returns an empty page; hasPrev is always false, and callers may still set hasNext.
         */
        fun <T> empty(hasNext: Boolean = false): PagedCollection<T> {
            return PagedCollection(emptyList(), hasNext, false)
        }

        fun <T> of(data: Collection<T>): PagedCollection<T> {
            return PagedCollection(data, hasNext = false, hasPrev = false)
        }
    }
}
