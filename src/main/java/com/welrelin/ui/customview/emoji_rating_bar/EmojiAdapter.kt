/*
 * Shows a list of emoji ratings, marks the one at selectedPosition as selected, and passes taps on
 * to emojiItemCallback.
 */
package com.welrelin.ui.customview.emoji_rating_bar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.checkout.EmojiRating
import com.welrelin.databinding.ItemEmojiBinding

class EmojiAdapter : RecyclerView.Adapter<EmojiViewHolder>() {

    private val emojis = mutableListOf<EmojiRating>()
    var emojiItemCallback: EmojiItemCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder =
        EmojiViewHolder(
            ItemEmojiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = emojis.size

    // Refreshes both the previously and the newly selected item
    var selectedPosition: Int = -1
        set(value) {
            // The notify runs before the field is assigned, so selectedPosition still holds the
            // old index. Going from 1 to 3 rebinds items 1 and 3. The initial -1 means nothing is
            // selected.
            notifySelectionChanged(value)
            field = value
        }

    private fun notifySelectionChanged(newSelectedPosition: Int) {
        notifyItemChanged(selectedPosition)
        notifyItemChanged(newSelectedPosition)
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        val emoji = emojis[position]
        // emojiItemCallback must be set before any item binds, or the non-null assertion throws.
        holder.bind(
            emoji = emoji,
            emojiItemCallback = emojiItemCallback!!,
            isSelected = selectedPosition == position
        )
    }

    fun setData(emojis: List<EmojiRating>) {
        // The given list is copied into the adapter's own list, and the current selection is kept.
        this.emojis.clear()
        this.emojis.addAll(emojis)
        notifyDataSetChanged()
    }
}
