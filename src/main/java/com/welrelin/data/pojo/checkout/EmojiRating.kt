/*
 * Plain, non-parcelable holder of three Int ids.
 */
package com.welrelin.data.pojo.checkout

data class EmojiRating(
    val id: Int,
    val drawableId: Int,
    val titleId: Int
)
