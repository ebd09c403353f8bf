/*
 * Receives the emoji rating whose item the user tapped.
 */
package com.welrelin.ui.customview.emoji_rating_bar

import com.welrelin.data.pojo.checkout.EmojiRating

interface EmojiItemCallback {
    fun onClick(emoji: EmojiRating)
}
