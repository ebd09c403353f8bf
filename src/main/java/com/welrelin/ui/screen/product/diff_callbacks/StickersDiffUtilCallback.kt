package com.welrelin.ui.screen.product.diff_callbacks

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.product.StickersNew

/**
 * A sticker keeps its row while its id stays; the row is redrawn when any field changes.
 */
class StickersDiffUtilCallback : DiffUtil.ItemCallback<StickersNew>() {

    override fun areItemsTheSame(oldItem: StickersNew, newItem: StickersNew): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: StickersNew, newItem: StickersNew): Boolean =
        oldItem == newItem
}
