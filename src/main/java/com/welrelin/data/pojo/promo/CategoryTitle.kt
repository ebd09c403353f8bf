/*
 * Sticky-header list item that carries only a category name.
 */
package com.welrelin.data.pojo.promo

import com.brandongogetap.stickyheaders.exposed.StickyHeader

data class CategoryTitle(
    val name: String
) : StickyHeader
