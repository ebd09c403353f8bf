/*
 * Binds one emoji item: its image, its selected state and a tap listener.
 */
package com.welrelin.ui.customview.emoji_rating_bar

import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.checkout.EmojiRating
import com.welrelin.databinding.ItemEmojiBinding

class EmojiViewHolder(
    override val binding: ItemEmojiBinding
) : BaseViewHolder<EmojiRating>(binding) {

    internal fun bind(
        emoji: EmojiRating,
        emojiItemCallback: EmojiItemCallback,
        isSelected: Boolean
    ) {
        itemView.isSelected = isSelected

        binding.emojiImageView.setImageResource(emoji.drawableId)
        // The listener is replaced on every bind, so a recycled holder reports its current emoji.
        // It does not change the selection itself.
        itemView.setOnClickListener {
            emojiItemCallback.onClick(emoji)
        }
    }
}
