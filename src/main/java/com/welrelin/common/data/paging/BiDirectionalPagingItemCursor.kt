/*
 * Paging item contract that adds an after cursor string to the before cursor it inherits.
 */
package com.welrelin.common.data.paging

interface BiDirectionalPagingItemCursor : PagingItemCursor {
    val after: String
}
