/*
 * Plain non-null holder for a promotion's banner, short text and full content.
 */
package com.welrelin.data.pojo.promo

data class PromoHeader(
    val banner: String,
    val shortContent: String,
    val content: String
)
